/*
 * Holds one claim record parsed by Gson and turns its raw fields into display values such as
 * dates, joined text, currency strings and Android string resource ids. Serialized fields are
 * private and nullable. Plain getters return them unchanged, while several display getters
 * substitute an empty string or a default resource id when a value is null.
 */
package it.brirevio.sara.network.model.response

import app.constants.LocaleCodesQuaternary
import app.constants.LocaleCodesSecondary
import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.formatCurrency
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SinistroDTO(
    @SerializedName("id") private val id: String?,
    @SerializedName("numero") private val numero: String?,
    @SerializedName("data") private val data: Long?,
    @SerializedName("percentualeStato") private val percentualeStato: Int?,
    @SerializedName("categoria") private val categoria: Int?,
    @SerializedName("stato") private val stato: String?,
    @SerializedName("dinamica") private val dinamica: String?,
    @SerializedName("luogo") private val luogo: String?,
    @SerializedName("dataChiusura") private val dataChiusura: Long?,
    @SerializedName("statoPratica") private val statoPratica: String?,
    @SerializedName("note") private val note: String?,
    @SerializedName("garanzieColpite") private val garanzieColpite: List<String>?,
    @SerializedName("pagamenti") private val pagamenti: List<PagamentoSinistroDTO>?,
    @SerializedName("tipoSinistro") private val tipoSinistro: String?,
    @SerializedName("importoPagato") private val importoPagato: BigDecimal?,
    @Transient private var index: Int = 0
) {
    fun getId(): String? {
        return this.id
    }

    fun getNumero(): String? {
        return this.numero
    }

    // A claim counts as closed when its state matches "2" or "3"
    fun getChiuso(): Boolean {
        val str = this.stato
        if (str == null || str != "2") {
            val str2 = this.stato
            if (str2 == null || str2 != "3") {
                // This is reached for a null stato or any other code; for example "1" gives false.
                return false
            }
        }
        return true
    }

    fun getDataLuogo(): String {
        val formatDayMonthAndYearWithSlash = DateFormatUtils.formatDayMonthAndYearWithSlash(
            this.data
        )
        // A newline separates the formatted date from the place, so the result spans two lines
        // when shown.
        return formatDayMonthAndYearWithSlash + "\n" + this.luogo
    }

    fun getDinamica(): String? {
        return this.dinamica
    }

    fun getDataChiusura(): String {
        return DateFormatUtils.formatDayMonthAndYearWithSlash(
            this.dataChiusura
        )
    }

    fun getNote(): String? {
        return this.note
    }

    fun getGaranzieColpite(): String {
        val comma = " "
        // Entries are joined with a single space, so [A, B] gives "A B". A null or empty list
        // yields an empty string.
        val textLabel = this.garanzieColpite?.joinToString(comma) ?: ""
        return textLabel
    }

    fun getTipoSinistroStringId(): Int {
        val codici = LocaleCodesSecondary.codeMap
        // The raw tipoSinistro code is the map key; a null code or a code with no entry falls back
        // to the default label id.
        return this.tipoSinistro?.let { (codici[it] as Int?) } ?: R.string.label_tipo_sinistro_default
    }

    fun getImportoPagato(): String {
        // A null amount gives an empty string rather than a bare euro sign; otherwise " €" follows
        // the formatted number.
        return this.importoPagato?.let { it.formatCurrency() + " €" } ?: ""
    }

    fun getStatoStringId(): Int {
        val codici = LocaleCodesQuaternary.codeMap
        // This works like the claim type lookup but keys the stato code into a different map, with
        // its own default label.
        return this.stato?.let { (codici[it] as Int?) } ?: R.string.label_state_default
    }

    fun getPagamenti(): List<PagamentoSinistroDTO>? {
        return this.pagamenti
    }

    fun getPagamentiStringId(): Int {
        val it = this.pagamenti
        if (it != null) {
            // Two or more payments select the plural label, while one payment or an empty list
            // selects the singular.
            return if (it.size > 1) R.string.label_payments else R.string.label_payment
        }
        // Only a null payment list reaches this default.
        return R.string.value_default_payment
    }

    fun getIndex(): Int {
        return this.index
    }

    fun setIndex(index: Int) {
        this.index = index
    }
}
