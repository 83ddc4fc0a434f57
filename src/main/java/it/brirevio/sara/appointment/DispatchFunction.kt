/*
 * One callable object serving as both a mapping function and a LiveData observer, whose behaviour
 * is fixed by the index passed at construction. Most indexes do nothing and return Unit. The
 * others check, convert or format the incoming value. As an observer the result is discarded.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.R
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.MeteoEventType
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.network.model.response.VerificaCoperturaResponse
import it.brirevio.sara.utils.DateFormatUtils
import okhttp3.internal.toImmutableList
import java.util.ArrayList
import java.util.Date

// Observer and mapping callbacks of several screens, chosen by index.
class DispatchFunction(private val it: Int) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Each branch casts the value to the type it expects; a value of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (it) {
        0 -> Unit ;
        1 -> Unit ;
        2 -> Unit ;
        3 -> Unit ;
        4 -> Unit ;
        5 -> {
            // True only when the card is present and both title and description hold non-blank
            // text.
            val card = p1 as HomeFeatureCard?
            !card?.title.isNullOrBlank() && !card?.description.isNullOrBlank()
        }
        6 -> {
            // Copies the profile's agencies into a new list; any null link gives an empty
            // immutable list.
            val list = ArrayList<AgenziaDTO>()
            (p1 as ProfileResponse?)?.body?.agenzia?.forEach { agency ->
                list.add(agency)
            }
            list.toImmutableList()
        }
        // The notification must be non-null; only prolonged rain gets its own background, every
        // other event type the alert one.
        7 -> if ((p1 as MeteoNotificationDTO).eventType == MeteoEventType.PIOGGIA_PROLUNGATA) R.drawable.appt_bg_meteo_notification_prolonged else R.drawable.appt_bg_meteo_notification_alert ;
        8 -> Unit ;
        9 -> Unit ;
        // A null date gives an empty string; otherwise the formatted date with its first character
        // upper-cased.
        10 -> (p1 as Date?)?.let { date ->
            DateFormatUtils.formatDate(date.time).replaceFirstChar { c -> c.uppercase() }
        } ?: ""
        11 -> Unit ;
        12 -> Unit ;
        13 -> Unit ;
        14 -> Unit ;
        15 -> Unit ;
        // The value must not be null; text made only of whitespace yields false.
        16 -> !(p1 as String?)!!.trim().isBlank() ;
        17 -> p1 as VerificaCoperturaResponse? ;
        18 -> Unit ;
        else -> (p1 as String?) ?: "" ;
    }
}
