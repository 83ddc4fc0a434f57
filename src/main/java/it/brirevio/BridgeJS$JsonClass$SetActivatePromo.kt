package it.brirevio

import androidx.annotation.Keep

/**
 * Kept from shrinking. Both fields are null when absent from the JSON.
 */
@Keep
data class `BridgeJS$JsonClass$SetActivatePromo`(
    val id: String?,
    val active : Boolean?
) {
    override fun toString(): String = "SetActivatePromo(id=$id, active=$active)"
}
