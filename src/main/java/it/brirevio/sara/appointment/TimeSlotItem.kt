package it.brirevio.sara.appointment

/**
 * One bookable slot of the time sheet: its position in the day's slot list, whether it is in the
 * morning list, the shown label and the slot value.
 */
data class TimeSlotItem(
    val index: Int,
    val isMorningItem: Boolean,
    val label: String?,
    val value: String?,
    var isSelected: Boolean = false
) {
    /** The slot as the calendar returned it (territory, start and end), when known. */
    var time: it.brirevio.sara.network.model.response.TimeDTO? = null
}
