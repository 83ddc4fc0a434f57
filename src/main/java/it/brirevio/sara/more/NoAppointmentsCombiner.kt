/*
 * Reports no appointments only when the list is null or empty, success isn't true and error is
 * exactly false.
 */
package it.brirevio.sara.more

class NoAppointmentsCombiner : (List<*>?, Boolean?, Boolean?) -> Boolean {
    override fun invoke(appointments: List<*>?, statusSuccess: Boolean?, statusError: Boolean?): Boolean {
        val isStatusSuccess = statusSuccess ?: false
        return appointments.isNullOrEmpty() && !isStatusSuccess && statusError == false
    }
}
