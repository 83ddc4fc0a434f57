package it.brirevio.sara.appointment

/** Texts of the booking's chosen slot; kind 2: its time label, null before one is chosen. */
class AppointmentStateFunction(private val kind: Int) : (AppointmentItem?) -> String? {
    override fun invoke(item: AppointmentItem?): String? = when (kind) {
        2 -> item?.timeItem?.label
        else -> null
    }
}
