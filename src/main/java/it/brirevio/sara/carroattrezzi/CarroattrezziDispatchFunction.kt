/*
 * Handles one callback in two ways, chosen by kind. With kind 0 it takes a location and asks the
 * monitor map fragment's map to recenter on it. With any other kind it treats the argument as a
 * server result for the password-change view model: it clears the loading flag and posts either an
 * email-not-verified message or a generic error. target and extra are cast according to kind, so
 * callers must pass a fragment and a Boolean, or a view model and an Application.
 */
package it.brirevio.sara.carroattrezzi

import android.app.Application
import android.location.Location
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.R
import it.brirevio.sara.more.ChangePasswordViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO

class CarroattrezziDispatchFunction(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val location = p1 as Location?
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                val fragment = target as CarroattrezziMonitorMapFragment
                fragment.binding.mapContainer.getFragment<SupportMapFragment>().getMapAsync(
                    CarroattrezziMonitorMapReadyCallback(fragment, latLng, extra as Boolean?),
                )
            }
            Unit
        }
        else -> {
            val t = p1 as EsitoDTO?
            (target as ChangePasswordViewModel).liveEventManager.also {
                it.loading.postValue(false)
                when {
                    // A null result, or any code other than 403 (for example 500), falls through
                    // to the generic error.
                    t?.codice == 403 -> {
                        (extra as Application).let { application ->
                            it.errorMessage.postValue(application.resources.getString(R.string.error_email_not_verified))
                        }
                        target.isLoading.setValue(true)
                    }
                    else -> {
                        it.error.postValue(NetworkError.GENERIC_ERROR)
                    }
                }
            }
            Unit
        }
    }
}
