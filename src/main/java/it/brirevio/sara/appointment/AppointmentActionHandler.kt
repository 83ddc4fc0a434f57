/*
 * Maps a value to a result chosen by the integer kind. Some kinds cast the value and derive a
 * Boolean, a colour resource id, a filtered list or a display name; some log it; the rest return
 * Unit. Each kind expects a value of the type it casts to.
 */
package it.brirevio.sara.appointment

import android.util.Log
import app.ui.model.Asset
import it.brirevio.sara.R
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.network.model.response.AppointmentDTO
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.MeteoEventType
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailFragment

// Shared callback whose behaviour is selected by kind.
class AppointmentActionHandler(
    val kind: Int
) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // The result is dropped here, so as an observer only the logging kinds have any visible
        // effect.
        invoke(value)
    }

    /**
     * Any kind without a branch falls to else and yields Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            Unit
        }

        // Only a non-null AppointmentDTO gives true.
        1 -> (value as AppointmentDTO?) != null
        2 -> {
            Unit
        }

        3 -> {
            // A null body gives false, but a body whose isMileageOverThreshold is null counts as
            // true.
            val body = value as GuidoBeneDiscountBody?
            if (body != null) body.isMileageOverThreshold ?: true else false
        }

        // The Int returned by Log.d becomes this branch's result.
        4 -> {
            val list = value as List<*>?
            Log.d(HomePageViewModel.TAG, "newFeaturesForDrawer: $list")
        }

        5 -> {
            Unit
        }

        6 -> {
            // A null entity, null phone or blank phone such as "  " gives false.
            val telefono = (value as EntityDTO?)?.getTelefono()
            telefono.isNullOrBlank().not()
        }

        7 -> {
            Unit
        }

        8 -> {
            // The cast is non-nullable, so null is not accepted here.
            val notification = value as MeteoNotificationDTO

            // Resource id chosen by event type
            if (notification.eventType == MeteoEventType.PIOGGIA_PROLUNGATA) {
                R.color.text_default
            } else {
                // Every event type other than PIOGGIA_PROLUNGATA gets the severe colour.
                R.color.appt_meteo_event_severe
            }
        }

        9 -> {
            Unit
        }

        10 -> {
            val assets = value as List<*>
            // Assets with a null policy are dropped, since null is not equal to true.
            assets.filter { (it as Asset).policy?.isStatoScadenzaAttivo() == true }
        }

        11 -> {
            // A null at any step of the chain yields null.
            val response = value as ProfileResponse?
            response
                ?.body
                ?.utente
                ?.displayName
        }
        12 -> {
            Unit
        }
        13 -> {
            Unit
        }
        14 -> {
            Unit
        }
        15 -> {
            Unit
        }
        16 -> {
            Unit
        }

        17 -> {
            val idBene = value as String?
            Log.d(RuotaLiberaDetailFragment.TAG, "observeData idBene: $idBene")
            Unit
        }

        18 -> {
            Unit
        }

        19 -> {
            value as Boolean?
        }

        20 -> {
            Unit
        }

        21 -> {
            Unit
        }

        22 -> {
            // Only 1 gives true; null or any other number gives false.
            val getter = value as Int?

            getter == 1
        }

        23 -> Unit

        24 -> {
            val haveUserInteracted = value as Boolean?

            haveUserInteracted
        }

        else -> Unit
    }
}
