/*
 * Holds many small one-argument lambdas in one class, with the integer kind choosing which body
 * runs. Each call to invoke casts the untyped argument to the type its branch expects and returns
 * a derived value: a formatted date label, a flag, or a drawable resource id. The same object can
 * also serve as a LiveData Observer, which simply forwards each value to invoke. A kind with no
 * meaningful body returns Unit.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.R
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.PaymentDTO
import it.brirevio.sara.prelogin.PreLoginState
import it.brirevio.sara.utils.DateFormatUtils
import app.ui.model.Asset
import androidx.lifecycle.Observer
import java.util.Date

/**
 * Kind is fixed at construction, and any value without its own branch falls through to else and
 * yields Unit.
 */
class AppointmentLambdaDispatcher(val kind: Int) : Function1<Any?, Any?>, Observer<Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit

        // Day label with the first letter capitalized
        1 -> DateFormatUtils.formatDate("EEEE d MMMM", p1 as Date)
            ?.replaceFirstChar { it.uppercaseChar() }

        2 -> Unit

        // A null card gives false, because isNullOrBlank is true for a null title.
        3 -> !((p1 as HomeFeatureCard?)?.title.isNullOrBlank())

        // Map marker icon for the entity type
        4 -> when ((p1 as EntityDTO?)?.getTipologia()) {
            "AG" -> R.drawable.appt_ic_map_pin_agency
            "CA" -> R.drawable.appt_ic_map_pin_body_shop
            "CL" -> R.drawable.appt_ic_map_pin_tow_truck
            else -> null
        }

        5 -> Unit

        6 -> false

        7 -> Unit

        // A null asset falls back to false through the elvis operator.
        8 -> (p1 as Asset?)?.hasActiveOptions() ?: false

        9 -> (p1 as PaymentDTO?) != null

        // Widget icon for the pre-login state
        10 -> when (p1 as PreLoginState?) {
            // Any other state, or a null state, yields null rather than a resource id.
            PreLoginState.MAP -> R.drawable.prelogin_map
            PreLoginState.SERVICES -> R.drawable.prelogin_services
            PreLoginState.OPERATIONS -> R.drawable.prelogin_operations
            else -> null
        }

        11 -> Unit

        12 -> Unit

        13 -> Unit

        14 -> Unit

        else -> Unit
    }

    /**
     * The value computed by invoke is discarded here.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
