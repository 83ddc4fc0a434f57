/*
 * Supplies the one navigation action from the reason step to the info step, as directions that
 * carry only the action's id and no arguments.
 */
package it.brirevio.sara.appointment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.brirevio.sara.R

/** The navigation actions that leave AppointmentEditReasonFragment. */
object AppointmentReasonFragmentDirections {
    fun actionAppointmentReasonFragmentToAppointmentInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appointmentReasonFragment_to_appointmentInfoFragment)
}
