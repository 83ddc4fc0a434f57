package it.brirevio.sara.appointment

import android.view.View
import it.brirevio.sara.network.model.response.MeteoNotificationDTO

/**
 * Function bundling observer callbacks and value mappings of several screens
 * @param index selects the callback
 * @return the mapped value, or [Unit] for plain callbacks
 */
class ScreenCallbackHandler(private val index: Int) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(any: Any?): Any? = when (index) {
        0 -> Unit
        // Both null and false map to GONE; only true gives VISIBLE.
        1 -> if ((any as Boolean?) == true) View.VISIBLE else View.GONE
        2 -> (any as AppointmentReasonItem).reason
        // A null input throws NullPointerException, and a whitespace-only string gives false.
        3 -> (any as String?)!!.trim().isNotBlank()
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> (any as MeteoNotificationDTO).getTestoEvento()
        9 -> Unit
        10 -> Unit
        11 -> Unit
        // True for at most 5 elements: a size of 5 gives true, and 6 gives false.
        12 -> (any as List<*>).size < 6
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        else -> Unit
    }
}
