/*
 * Routes ten callbacks through one Function1, with the constructor's branch choosing the body and
 * any value other than 0 to 8 running the last one. target is cast to the screen or view model
 * that body drives, and p1 is cast to the payload it expects. Most bodies react to a result: they
 * stop loading, post a message or overlay, move the claim flow forward, or redraw the map. Branch
 * 5 edits the shared claim form in the repository, and branch 6 starts a background address
 * lookup.
 */
package it.brirevio.sara.signup

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.home.combine.getStringResource
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment
import it.brirevio.sara.sinistro.SinistroEditWitnessFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel
import it.brirevio.sara.sinistro.SinistroWhereHappenedFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel
import it.brirevio.sara.ui.webview.WebviewHybridFragment
import it.brirevio.sara.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.model.BeneType


public class ScreenEventHandler<in P1, out R>(public val target: Any, public val branch: Int) : Function1<P1, R> {
  public override operator fun invoke(p1: P1): R = when (branch) {
    0 ->         (target as SignUpOtpViewModel).run {
    // Loading is stopped before the null check, so even a null confirmation clears the indicator.
    liveEventManager.loading.value = false
    (p1 as RegistrazioneConfermaResponse?)?.let {
      // Success feedback shown as an overlay
      val fragment = GenericFeedbackAlertFragment.newInstance(
        GenericFeedbackBuildingParams(
          animatedIcon = 2131820546,
          title = getStringResource(2131887855),
          description = getStringResource(2131887854),
          buttonText = getStringResource(2131886286),
          buttonAction = FeedbackAction.CLOSE_OVERLAY
        )
      )
      // The overlay is handed to observers of navigationEvents, and the navigation is logged only
      // for a non-null response.
      navigationEvents.value = fragment
      saraAnalytics.logNavigation(null, "registrazione")
    }
  } as R
    1 ->         (target as SignUpStep4ViewModel).run {
    // Same trim-and-validate pattern as the other step-4 check, with a different message; p1 must
    // not be null.
    FieldValidator.validate((p1 as String?)!!.trim(), getStringResource(2131887405))
  } as R
    2 ->         (target as SinistroDamagedPartsAFragment).run {
    // The selected parts are sent before the flow moves to the next step.
    viewModel.sendSelectedParts()
    containerViewModel.navigateNext()
  } as R
    // postValue delivers a null payload, so observers get only the signal, and it can be called
    // off the main thread.
    3 ->         (target as SinistroEditWitnessFragment).run { viewModel.liveEventManager.dismissEvent.postValue(null) } as R
    4 ->         (target as SinistroSummaryAccidentPhotosFragment).run {
    // The picker is opened with exactly one MIME type.
    pickImagesLauncher.launch(arrayOf(SinistroSummaryAccidentPhotosFragment.IMAGE_MIME_TYPE))
  } as R
    5 ->         (target as SinistroSummaryLicenseFragment).run {
    (p1 as Boolean?)?.let { currentPage ->
      if (currentPage) {
        // Runs only when p1 is true; a null or false p1 leaves the form untouched.
        licenseViewModel.apply {
          Log.d(SinistroSummaryLicenseViewModel.TAG, "ITEM TO DELETE: ${sinistroRepository.selectedCoverage}")
          val form = sinistroRepository.claimForm
          Log.d(SinistroSummaryLicenseViewModel.TAG, "SIZE BEFORE: ${form.altriVeicoli.size}")
          sinistroRepository.selectedCoverage?.let {
            Log.d(SinistroSummaryLicenseViewModel.TAG, "DELETING: index: ${it.index} ${form.altriVeicoli} ")
            // Removes the vehicle at the selected index. Example: three vehicles and index 1 leave
            // two. With no selection nothing is removed, but the list is still posted.
            form.altriVeicoli.removeAt(it.index)
          }
          Log.d(SinistroSummaryLicenseViewModel.TAG, "SIZE AFTER: ${form.altriVeicoli.size}")
          // The list is reposted after the removal, and loadingCoordinates is set to false.
          licenses.postValue(form.altriVeicoli)
          sinistroRepository.loadingCoordinates.postValue(false)
        }
      }
    }
    Unit
  } as R
    6 ->         (target as SinistroWhereHappenedFragment).run {
    (p1 as Location?)?.let { location ->
      positionMarker?.let {
        // cleanup
        it.remove()
      }

      // Any earlier marker is removed first, so at most one marker is shown. The icon is the
      // vehicle drawable only when beneItem's type is VEICOLO; otherwise, including a null
      // beneItem, it is the other drawable. The anchor of 0.5, 0.5 centres it on the point.
      val latLng = LatLng(location.latitude, location.longitude)

      // Add or update a marker
      positionMarker = map?.addMarker(
        MarkerOptions()
          .position(latLng)
          .icon(
            AppUtils.drawableToBitmap(
              ContextCompat.getDrawable(
                requireContext(),
                if (whereHappenedViewModel.sinistroRepository.claimForm.beneItem?.type == BeneType.VEICOLO) 2131231196 else 2131231197
              )
            )
          )
          .anchor(0.5f, 0.5f)
      )
      // If map is null, no marker is added, positionMarker stays null and no title is set.
      positionMarker?.setTitle(getString(2131887110))

      // The camera jumps to the point at zoom level 16, without animation.
      map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))

      // request address lookup
      whereHappenedViewModel.run {
        // The Application is read here, before the coroutine starts, and is then passed to the
        // lookup.
        val application = getApplication<Application>()
        // The lookup runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared. Its failures go to coordinatesErrorHandler.
        viewModelScope.launch(sinistroRepository.coordinatesErrorHandler + Dispatchers.IO) {
          sinistroRepository.getAccidentLocation(application, latLng)
        }
      }
    }
    Unit
  } as R
    // p1 is ignored; pendingEvent is set synchronously to true.
    7 ->         (target as TrafficOverVoiceNotificationsFragment).viewModel.pendingEvent.setValue(true) as R
    8 ->         (target as TrafficOverVoiceResultViewModel).run {
    (p1 as EsitoDTO?)?.let {
      // Only a non-null result stops loading and shows the message; a null result leaves both
      // unchanged.
      liveEventManager.loading.value = false
      liveEventManager.messageEvent.value = getStringResource(2131887350)
    }
    Unit
  } as R
    else ->         (target as WebviewHybridFragment).run {
    // A null title falls back to the string resource.
    secondLevelViewModel.pageTitle.value = p1 as String? ?: getString(2131888137)
  } as R
  }
}
