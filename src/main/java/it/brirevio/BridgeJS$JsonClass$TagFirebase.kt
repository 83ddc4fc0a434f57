package it.brirevio

import androidx.annotation.Keep

/**
 * Kept from shrinking. Both the name and the params map may be null.
 */
@Keep
data class `BridgeJS$JsonClass$TagFirebase`(
    val firebaseName: String?,
    val params: Map<String, String>?
) {
    override fun toString(): String = "TagFirebase(firebaseName=$firebaseName, params=$params)"
}
