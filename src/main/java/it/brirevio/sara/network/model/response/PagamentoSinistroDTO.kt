package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import app.constants.LocaleCodesTertiary
import app.constants.PlaceholderCodes

import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.AppUtils

import java.math.BigDecimal
import java.text.DateFormat

/**
 * Null fields render as fallbacks: placeholder text and icon for the state, and an empty string
 * for the amount.
 */
data class PagamentoSinistroDTO(
    @SerializedName("beneficiario")
    val beneficiario: String?,
    @SerializedName("statoPagamento")
    val statoPagamento: String?,
    @SerializedName("dataPagamento")
    val dataPagamento: Long?,
    @SerializedName("importo")
    val importo: BigDecimal?,
    @SerializedName("mezzoPagamento")
    val mezzoPagamento: String?
) {

    /**
     * Returns the string resource id of the state of payment
     * @return Int the string resource of the payment-state, otherwise a res representing
     * an unknown state
     */
    val statoPagamentoTextRes: Int
        get() {
            statoPagamento?.let {
                // A code missing from the map falls back to the same string as a null state.
                return (LocaleCodesTertiary.codeMap[it] as Int?) ?: R.string.paused_mode
            }
            return R.string.paused_mode
        }

    /**
     * Returns the drawable resource id of the icon for the state of payment
     * @return Int the drawable resource of the payment-state, otherwise a res representing
     * an unknown state
     */
    val statoPagamentoIconRes: Int
        get() {
            statoPagamento?.let {
                // Unmapped states share the hourglass icon used for a null state.
                return (PlaceholderCodes.codeMap[it] as Int?) ?: R.drawable.ic_hourglass_bottom_24
            }
            return R.drawable.ic_hourglass_bottom_24
        }


    /**
     * Returns [importo] formatted by [AppUtils.formatCurrency] and followed by the euro sign
     * @return String The formatted [importo] followed by €, or an empty string if [importo] is null
     */
    val formattedImporto: String
        get() = importo?.let { "${AppUtils.formatCurrency(it)} \u20AC" }.orEmpty()

    /**
     * Returns the date of payment as a [String]
     * @return String the [dataPagamento] formatted by [DateFormatUtils.formatDayMonthAndYearWithSlash]
     */
    val formattedDataPagamento: String
        get() {
            val formatter: DateFormat = DateFormatUtils.localizedDateFormat
            // A null dataPagamento is handed to the formatter unchanged.
            return DateFormatUtils.formatDayMonthAndYearWithSlash(dataPagamento)
        }
}
