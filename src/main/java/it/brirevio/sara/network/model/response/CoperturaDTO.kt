package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey
import it.brirevio.sara.utils.AppUtils
import java.math.BigDecimal

data class CoperturaDTO(
    @JsonKey("idSara")
    private val idSara: String?,
    @JsonKey("idSf")
    private val idSf: String?,
    @JsonKey("codiceProdotto")
    private val codiceProdotto: String?,
    @JsonKey("nome")
    private val nome: String?,
    @JsonKey("descrizioneCopertura")
    private val descrizioneCopertura: String?,
    @JsonKey("descrizioneCoperturaUtente")
    private val descrizioneCoperturaUtente: String?,
    @JsonKey("premioLordoAnnuo")
    private val premioLordoAnnuo: String?,
    @JsonKey("capitaleAssicurato")
    private val capitaleAssicurato: String?,
    @JsonKey("sconto")
    private val sconto: String?
) {

    fun getNome(): String? = nome

    fun getDescrizioneCopertura(): String? = descrizioneCopertura

    fun getDescrizioneCoperturaUtente(): String? = descrizioneCoperturaUtente

    /**
     * Shows "-" when the amount is null or is text BigDecimal cannot parse, such as "12,50".
     * runCatching also turns any formatter failure into "-".
     */
    fun getCapitaleAssicuratoFormatted(): String = capitaleAssicurato?.let { runCatching { AppUtils.formatCurrency(BigDecimal(it)) }.getOrNull() } ?: "-"

    fun getPremioLordoAnnuoFormatted(): String = premioLordoAnnuo?.let { runCatching { AppUtils.formatCurrency(BigDecimal(it)) }.getOrNull() } ?: "-"
}
