package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils

/**
 * Contains Ruota Libera information data.
 */
data class RuotaLiberaInfoDTO(
    @SerializedName("idPolizza")
    val idPolizza: String?,
    @SerializedName("targa")
    private val targa: String?,
    @SerializedName("numeroViaggi")
    val numeroViaggi: DettaglioDTO?,
    @SerializedName("totaleChilometri")
    var totaleChilometri: DettaglioDTO?,
    @SerializedName("totaleOre")
    val totaleOre: DettaglioDTO?,
    @SerializedName("dataUltimoAggiornamento")
    private val dataUltimoAggiornamento: Long?,
    @SerializedName("dataInizio")
    private val dataInizio: Long?,
    @SerializedName("dataFine")
    private val dataFine: Long?,
    @SerializedName("dettaglioChilometri")
    val dettaglioChilometri: DettagliPercentualiDTO?,
    @SerializedName("dettaglioOre")
    val dettaglioOre: DettagliPercentualiDTO?
) {

    /**
     * The formatted string of [dataFine].
     * In case of null property the default value is "-".
     */
    val formattedDataFine: String
        get() = dataFine?.let {
            // Only day and month are shown for the period bounds. A null end date gives "-", while
            // the movement dates fall back to "".
            DateFormatUtils.formatDayAndMonthWithSlash(it)
        } ?: "-"

    /**
     * The formatted string of [dataInizio].
     * In case of null property the default value is "-".
     */
    val formattedDataInizio: String
        get() = dataInizio?.let {
            // This matches formattedDataFine. The last-update date is instead passed to
            // DateFormatUtils even when null, so its fallback is decided there.
            DateFormatUtils.formatDayAndMonthWithSlash(it)
        } ?: "-"

    /**
     * The formatted string of [dataUltimoAggiornamento].
     */
    val formattedDataUltimoAggiornamento: String
        get() = DateFormatUtils.formatDayMonthAndYearWithSlash(dataUltimoAggiornamento)
}
