/*
 * Gson model for one insurance coverage. Its fields are private and are read only through the
 * getters. The two money amounts arrive as strings and are turned into display text here. Null or
 * malformed amounts turn into a dash rather than throwing.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.AppUtils
import java.math.BigDecimal

data class CoperturaDTO(
    @SerializedName("idSara")
    private val idSara: String?,
    @SerializedName("idSf")
    private val idSf: String?,
    @SerializedName("codiceProdotto")
    private val codiceProdotto: String?,
    @SerializedName("nome")
    private val nome: String?,
    @SerializedName("descrizioneCopertura")
    private val descrizioneCopertura: String?,
    @SerializedName("descrizioneCoperturaUtente")
    private val descrizioneCoperturaUtente: String?,
    @SerializedName("premioLordoAnnuo")
    private val premioLordoAnnuo: String?,
    @SerializedName("capitaleAssicurato")
    private val capitaleAssicurato: String?,
    @SerializedName("sconto")
    private val sconto: String?
) {

    fun getNome(): String? = nome

    fun getDescrizioneCopertura(): String? = descrizioneCopertura

    fun getDescrizioneCoperturaUtente(): String? = descrizioneCoperturaUtente

    /**
     * Parses the string as a BigDecimal and formats it with AppUtils. A null value, or a failure
     * thrown while parsing or formatting (for example, "abc"), ends up as "-".
     */
    fun getCapitaleAssicuratoFormatted(): String = capitaleAssicurato?.let { runCatching { AppUtils.formatCurrency(BigDecimal(it)) }.getOrNull() } ?: "-"

    /**
     * Same as the capital getter: a null or unparseable premium gives "-".
     */
    fun getPremioLordoAnnuoFormatted(): String = premioLordoAnnuo?.let { runCatching { AppUtils.formatCurrency(BigDecimal(it)) }.getOrNull() } ?: "-"
}
