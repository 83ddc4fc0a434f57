/*
 * Kind 0 logs a promo activation navigation carrying its target. Any other kind takes a device
 * location and stops the loading indicator. When a location is present, it looks up the address
 * off the main thread; otherwise it shows a position error.
 */
package it.brirevio.sara.ui.webview

import android.location.Location
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import it.brirevio.sara.R
import it.brirevio.sara.appointment.DispatchingCallback
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceFailureHandler
import it.brirevio.sara.network.trafficovervoice.addressFromLocation
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebviewFragmentCallback(
    private val fragment: Fragment,
    private val kind: Int
) : Function1<Any?, Any?> {

  override fun invoke(msg: Any?): Any? {
    when (kind) {
      0 -> {
        val target = msg as String
        val viewModel = (fragment as WebviewHybridFragment).viewModel
        val bundle = Bundle()
        bundle.putString("target", target)
        viewModel.saraAnalytics.logNavigation(bundle, "promo_attivazione_successo")
        return Unit
      }
      else -> {
        val location = msg as Location?
        val locationFragment = fragment as TrafficOverVoiceFindLocationFragment
        // Loading stops before the null check, so both outcomes clear the indicator.
        locationFragment.mLiveEventManager.loading.value = false
        if (location != null) {
          val latLng = LatLng(location.latitude, location.longitude)
          val viewModel = locationFragment.viewModel
          // The same callback receives the address result and is also given to the failure handler
          // placed in the coroutine context.
          val callback = DispatchingCallback(1, latLng, viewModel)
          val repository = viewModel.trafficOverVoiceRepository
          // Runs on Dispatchers.IO inside viewModelScope, so the lookup is cancelled when the view
          // model is cleared.
          viewModel.viewModelScope.launch(
              TrafficOverVoiceFailureHandler(CoroutineExceptionHandler.Key, callback) + Dispatchers.IO
          ) {
            repository.addressFromLocation(latLng) { callback(it) }
          }
        } else {
          // A null location is reported as a localized message on the fragment's error LiveData.
          val message = locationFragment.getString(R.string.traffic_over_voice_error_fetching_user_position)
          locationFragment.mLiveEventManager.errorMessage.value = message
        }
        return Unit
      }
    }
  }
}
