package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import it.brirevio.sara.utils.AppUtils
import java.math.BigDecimal

data class GuidoBeneSimulatorBody(
    @SerializedName("simulatedPremium")
    val simulatedPremium: BigDecimal? = null,
) {
    // Part of the formatted premium before the first comma, followed by the comma itself
    fun getFormattedPremium(): String = simulatedPremium?.let { premium ->
        AppUtils.formatCurrency(premium).split(",").first() + ","
    }.orEmpty()

    /**
     * Text after the last comma of the formatted premium, or the whole string if it has no comma;
     * empty when premium is null.
     */
    fun getIntegerPart(): String = simulatedPremium?.let {
        AppUtils.formatCurrency(it).split(",").last()
    }.orEmpty()
}
