/*
 * Holds one appointment reason with its list position and a mutable selection flag.
 */
package it.brirevio.sara.appointment

data class AppointmentReasonItem(
    val reason: String?,
    val index: Int,
    var isSelected: Boolean = false,
)
