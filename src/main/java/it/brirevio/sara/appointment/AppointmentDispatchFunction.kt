/*
 * Turns one incoming value into a result, picked by the constructor's integer, and also serves as
 * a LiveData observer. As an observer, onChanged calls invoke and drops the result. Most variants
 * return Unit. The others pass a nullable Boolean through, test for a non-null value or a
 * non-blank email, map a meteo event to a drawable, keep only the highlighted services, or build
 * passengers from string pairs.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.MeteoEventType
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.services.ServiceType as ServiceItem
import it.brirevio.sara.sinistro.Passenger
import okhttp3.internal.toImmutableList
import java.util.Date

// Shared callback class; [variant] selects which transform or observer body runs.
class AppointmentDispatchFunction(val variant: Int) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    /**
     * The casts are unchecked. A value of the wrong type for the chosen variant throws
     * ClassCastException, and variants 14 and 19 also throw on a null list through !!.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> o as Boolean?
            4 -> Unit
            5 -> {
                val email = (o as EntityDTO?)?.getEmail()
                // This is true only when the entity is present and its email holds a
                // non-whitespace character.
                !email.isNullOrBlank()
            }
            6 -> {
                val dto = o as MeteoNotificationDTO
                // Drawable resource for the meteo event, 0 when none applies
                when (dto.eventType) {
                    MeteoEventType.PIOGGIA_PROLUNGATA -> R.drawable.appt_ic_meteo_prolonged_rain
                    MeteoEventType.PIOGGIA_INTENSA -> R.drawable.appt_ic_meteo_heavy_rain
                    MeteoEventType.GRANDINE -> R.drawable.appt_ic_meteo_hail
                    else -> 0
                }
            }
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> (o as Date?) != null
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> {
                val list = o as List<ServiceItem>?
                list!!.filter { it.isHighlighted }.toImmutableList()
            }
            15 -> o as Boolean?
            16 -> Unit
            17 -> (o as Int?) != null
            18 -> Unit
            19 -> {
                val list = o as List<Pair<String, String>>?
                val passengers = ArrayList<Passenger>()
                // Each passenger gets its list position as the third argument, so two pairs
                // produce indices 0 and 1.
                list!!.forEachIndexed { index, pair ->
                    passengers.add(Passenger(pair.first, pair.second, index))
                }
                passengers
            }
            else -> o as Boolean?
        }
    }
}
