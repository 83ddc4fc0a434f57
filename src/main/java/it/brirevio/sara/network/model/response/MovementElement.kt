/*
 * Turns a movement element's parsed count and penalty into display text, empty when either is
 * null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class MovementElement(
    @SerializedName("penalty") private val penalty: Float?,
    @SerializedName("count") val count: Int?
) {
    val countText: String
        get() {
            count?.let {
                return it.toString()
            }
            return ""
        }

    val penaltyText: String
        get() {
            penalty?.let {
                // The Italian locale gives a decimal comma, so 1.5 becomes "-1,5 pt".
                return String.format(Locale.ITALIAN, "-%.1f pt", it)
            }
            return ""
        }
}
