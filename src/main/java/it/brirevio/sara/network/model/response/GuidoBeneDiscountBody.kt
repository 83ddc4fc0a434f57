/*
 * Carries a premium discount payload read through Gson and derives from it the texts and states a
 * screen shows. Amounts go through formatCurrency, most with a euro sign appended. Three date
 * strings in the pattern yyyy-MM-dd'T'HH:mm:ss are parsed by DateFormatUtils to build the period
 * label, the day count to the freeze date and the period status. Every derived value is computed
 * again on each read, and a missing or unparseable input leads to an empty string or a fallback
 * value.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.formatCurrency
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor; the JSON keys
 * bind to the private underscored properties, which the public getters below expose.
 */
data class GuidoBeneDiscountBody(
    @SerializedName("currentPremium")
    private val _currentPremium: BigDecimal? = null,

    @SerializedName("targetPremium")
    private val _targetPremium: BigDecimal? = null,

    @SerializedName("previousPremium")
    private val _previousPremium: BigDecimal? = null,

    @SerializedName("minPremium")
    private val _minPremium: BigDecimal? = null,

    @SerializedName("maxPremium")
    private val _maxPremium: BigDecimal? = null,

    @SerializedName("frozenScore")
    private val _frozenScore: Float? = 0f,

    @SerializedName("frozenKm")
    private val _frozenKm: Float? = 0f,

    @SerializedName("now")
    private val _now: String? = "",

    @SerializedName("startDate")
    private val _startDate: String? = "",

    @SerializedName("freezeDate")
    private val _freezeDate: String? = "",

    @SerializedName("firstYear")
    private val _firstYear: Boolean? = false,

    @SerializedName("isMileageOverThreshold")
    private val _isMileageOverThreshold: Boolean? = true
) {
    val currentPremium: BigDecimal?
        get() = _currentPremium

    val previousPremium: BigDecimal?
        get() = _previousPremium

    val maxPremium: BigDecimal?
        get() = _maxPremium

    val minPremium: BigDecimal?
        get() = _minPremium

    val targetPremium: BigDecimal?
        get() = _targetPremium

    val isMileageOverThreshold: Boolean?
        get() = _isMileageOverThreshold

    val maxPremiumText: String
        get() = _maxPremium?.let { "${it.formatCurrency()} €" }.orEmpty()

    val minPremiumText: String
        get() = _minPremium?.let { "${it.formatCurrency()} €" }.orEmpty()

    val targetPremiumText: String
        get() = _targetPremium?.let { "${it.formatCurrency()} €" }.orEmpty()

    val previousPremiumText: String
        get() = _previousPremium?.let { "${it.formatCurrency()} €" }.orEmpty()

    /**
     * Unlike the other premium texts, this one gets no euro sign; it is the same string that
     * integerPart and decimalPart split at the comma.
     */
    val currentPremiumText: String
        get() = _currentPremium?.formatCurrency().orEmpty()

    /**
     * A missing current premium counts as zero, so a target of 500 with no current premium gives
     * the formatted 500 plus " €"; the result is negative when the current premium exceeds the
     * target.
     */
    val targetDifferenceText: String
        get() = _targetPremium?.let {
            (it - (_currentPremium ?: BigDecimal.ZERO)).formatCurrency() + " €"
        }.orEmpty()

    // Parts of the formatted current premium before and after the decimal comma
    val integerPart: String
        get() = _currentPremium?.formatCurrency()?.split(",")?.firstOrNull().orEmpty()

    /**
     * When the formatted text has no comma, both this and integerPart return the whole string.
     */
    val decimalPart: String
        get() = _currentPremium?.formatCurrency()?.split(",")?.lastOrNull().orEmpty()

    val firstYear: Boolean?
        get() = _firstYear

    /** The meter's caption after the first year: the premium of the year before. */
    val description: String
        get() = "Premio dell'anno precedente: $previousPremiumText"

    /** The meter's caption in the first year: the premium to reach. */
    val firstYearDescription: String
        get() = "Premio obiettivo: $targetPremiumText"

    val frozenScore: Float?
        get() = _frozenScore

    /**
     * Italian symbols make the decimal separator a comma, and the pattern keeps up to three
     * decimals with no grouping, so 1234.5 becomes "1234,5 km".
     */
    val frozenKmText: String
        get() = _frozenKm?.let {
            val symbols = DecimalFormatSymbols(java.util.Locale.ITALIAN)
            val formatter = DecimalFormat("0.###", symbols)
            "${formatter.format(_frozenKm)} km"
        }.orEmpty()

    /**
     * The score is shown only when the mileage flag is exactly true; with at most two decimals and
     * the literal " pt" suffix, 7.5 becomes "7,5 pt", and every other case gives "- pt".
     */
    val frozenScoreText: String
        get() = if (_isMileageOverThreshold == true && _frozenScore != null) {
            val symbols = DecimalFormatSymbols(java.util.Locale.ITALIAN)
            val formatter = DecimalFormat("0.## pt", symbols)
            formatter.format(_frozenScore)
        } else {
            "- pt"
        }

    /**
     * Empty unless both dates parse; otherwise each is formatted as month and year with its first
     * letter uppercased, and the two are joined by " - ".
     */
    val periodText: String
        get() {
            val start = DateFormatUtils.parseDate(_startDate, "yyyy-MM-dd'T'HH:mm:ss")
            val end = DateFormatUtils.parseDate(_freezeDate, "yyyy-MM-dd'T'HH:mm:ss")
            if (start == null || end == null) return ""

            fun String.capitalizeFirstLetter() = replaceFirstChar { it.uppercase() }

            val startMonth = DateFormatUtils.formatDate("MMMM yyyy", start)?.capitalizeFirstLetter()
            val endMonth = DateFormatUtils.formatDate("MMMM yyyy", end)?.capitalizeFirstLetter()

            return "$startMonth - $endMonth"
        }

    val freezeMonthYear: String
        get() {
            val freezeDate = DateFormatUtils.parseDate(_freezeDate, "yyyy-MM-dd'T'HH:mm:ss")
            return freezeDate?.let {
                DateFormatUtils.formatDate("MMMM yyyy", it).toString()
            }.orEmpty()
        }

    val freezeDaysText: String
        get() {
            val now = DateFormatUtils.parseDate(_now, "yyyy-MM-dd'T'HH:mm:ss")
            val freeze = DateFormatUtils.parseDate(_freezeDate, "yyyy-MM-dd'T'HH:mm:ss")
            if (now == null || freeze == null) return ""

            // Only a count of exactly one takes the singular "giorno"; zero and every other count
            // take "giorni".
            val days = DateFormatUtils.daysBetween(now, freeze)

            return if (days == 1L) {
                "%1s giorno".format(java.util.Locale.ITALIAN, days)
            } else {
                "%1s giorni".format(java.util.Locale.ITALIAN, days)
            }

        }

    /**
     * Returns BigDecimal.compareTo, which ignores scale; a missing maximum counts as zero, and a
     * missing current premium gives -1.
     */
    fun compareToMaxPremium() =
        _currentPremium?.compareTo(_maxPremium ?: BigDecimal.ZERO) ?: -1

    fun compareToTargetPremium() =
        _currentPremium?.compareTo(_targetPremium ?: BigDecimal.ZERO) ?: -1

    /**
     * A null mileage flag does not block the status, only an explicit false does; once all three
     * dates parse, a now equal to the freeze date already counts as FINISHED.
     */
    fun getPeriodStatus(): GuidoBenePeriodStatus {
        val now = DateFormatUtils.parseDate(_now, "yyyy-MM-dd'T'HH:mm:ss")
        val start = DateFormatUtils.parseDate(_startDate, "yyyy-MM-dd'T'HH:mm:ss")
        val freeze = DateFormatUtils.parseDate(_freezeDate, "yyyy-MM-dd'T'HH:mm:ss")

        if (now == null || start == null || freeze == null) {
            return GuidoBenePeriodStatus.INACTIVE
        }

        if (_isMileageOverThreshold == false) {
            return GuidoBenePeriodStatus.INACTIVE
        }
        return when {
            now < start -> GuidoBenePeriodStatus.INACTIVE
            now < freeze -> GuidoBenePeriodStatus.ACTIVE
            now >= freeze -> GuidoBenePeriodStatus.FINISHED
            else -> GuidoBenePeriodStatus.INACTIVE
        }
    }


    /**
     * Only an explicit false selects NEXT_YEARS; true and a missing value both give WELCOME.
     */
    fun getTargetType(): GuidoBeneTargetType {
        if (this._firstYear == false) {
            return GuidoBeneTargetType.NEXT_YEARS
        } else {
            return GuidoBeneTargetType.WELCOME
        }
    }

    /**
     * Lists the backing fields under their public names, including the raw date strings.
     */
    override fun toString(): String =
        "GuidoBeneDiscountBody(currentPremium=$_currentPremium, targetPremium=$_targetPremium, " +
            "previousPremium=$_previousPremium, minPremium=$_minPremium, maxPremium=$_maxPremium, " +
            "frozenScore=$_frozenScore, frozenKm=$_frozenKm, now=$_now, startDate=$_startDate, " +
            "freezeDate=$_freezeDate, firstYear=$_firstYear, isMileageOverThreshold=$_isMileageOverThreshold)"
}
