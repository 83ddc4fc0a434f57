package it.brirevio.sara.appointment

import androidx.lifecycle.Observer

/**
 * Shared observer; [kind] picks the caller (kinds 8). Each only keeps its LiveData active:
 * the value is not used.
 */
class AppointmentLambda2(private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
