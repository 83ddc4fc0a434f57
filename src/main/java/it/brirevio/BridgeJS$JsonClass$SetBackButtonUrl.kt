package it.brirevio

import androidx.annotation.Keep

/**
 * Kept from shrinking so url and titolo still match the JSON keys.
 */
@Keep
data class `BridgeJS$JsonClass$SetBackButtonUrl`(
    val url: String?,
    val titolo: String?
) {
    override fun toString(): String = "SetBackButtonUrl(url=$url, titolo=$titolo)"
}
