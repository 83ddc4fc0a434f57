package it.brirevio

import androidx.annotation.Keep

/**
 * Kept from shrinking so url still matches the incoming JSON key.
 */
@Keep
data class `BridgeJS$JsonClass$ManageUrlScheme`(
    val url: String?,
) {
    override fun toString(): String = "ManageUrlScheme(url=$url)"
}
