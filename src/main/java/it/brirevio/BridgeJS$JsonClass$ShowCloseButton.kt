package it.brirevio

import androidx.annotation.Keep

/**
 * Kept from shrinking. show is null when absent from the JSON.
 */
@Keep
data class `BridgeJS$JsonClass$ShowCloseButton`(
    val show: Boolean?
) {
    override fun toString(): String = "ShowCloseButton(show=$show)"
}
