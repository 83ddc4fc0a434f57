package it.brirevio.sara.appointment

import androidx.lifecycle.Observer

/**
 * Observer of one source of the appointment summary, chosen by [index]; it keeps that source
 * active while the summary is shown and leaves the value to the layout that binds it.
 */
class AppointmentDetailFunction(private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
