/*
 * Holds one selectable time slot: its time, position, selection state and morning flag.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.network.model.response.TimeDTO

data class AppointmentItem (
    val timeItem: TimeDTO,
    val index: Int,
    var isSelected: Boolean = false,
    val isMorningItem: Boolean = false
)
