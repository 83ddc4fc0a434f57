/*
 * Dispatches eight callbacks through one Function1, with the constructor's branch choosing the
 * body and any value other than 0 to 6 running the last one. Each body casts target to the screen
 * or view model it updates and casts p1 to the value it reacts to. The bodies recompute icons or
 * pending flags, rebuild selectable license items from the repository, clear one-shot events, or
 * set a progress step. Several bodies post to LiveData instead of returning a value.
 */
package it.brirevio.sara.signup

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.sinistro.CaptureSource
import it.brirevio.sara.sinistro.LicenseTypeItem
import it.brirevio.sara.sinistro.SinistroAccidentPhotosFragment
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel
import it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel
import it.brirevio.sara.support.SupportViewModel
import it.brirevio.sara.ui.AdvertisingCardViewModel
import it.brirevio.sara.ui.overlay.OverlayDialogFragment

public class ScreenStateHandler<in P1, out R>(public val target: Any, public val branch: Int) : Function1<P1, R> {
  public override operator fun invoke(p1: P1): R = when (branch) {
    // The icon comes from three flags, and a null fiscalCodeFlag or hasError counts as false; p1
    // must not be null.
    0 ->         (target as SignUpStep2ViewModel).run {
    iconMediator.postValue(getStatusIcon(fiscalCodeFlag.value == true, (p1 as Boolean?)!!,
        hasError.value == true))
  } as R
    1 ->         (target as SinistroAccidentPhotosFragment).run {
    // p1 is ignored; the container just moves to the next step.
    containerViewModel.navigateNext()
  } as R
    // Builds new items, each with its own selected LiveData, true only where its code equals the
    // repository's licenseType. Example: licenseType B with items A and B gives false, true. A
    // null licenseType makes every item false, and p1 must not be null.
    2 ->         (target as SinistroLicenseTypePromptViewModel).run {
    (p1 as List<LicenseTypeItem>?)!!.map { base ->
      LicenseTypeItem(
          base.name,
          base.code,
          sinistroRepository.licenseType.value.let {
            MutableLiveData(it?.let {
              base.code == it
            } == true)
          }
      )
    }
  } as R
    3 ->         (target as SinistroSummaryAccidentPhotosViewModel).run {
    // Both sources clear claimState before clearing their own event; a null or any other source
    // only logs an error.
    when (p1 as CaptureSource?) {
      CaptureSource.GALLERY -> {
        this.sinistroRepository.claimState.value = null
        openGalleryEvent.value = null
        Unit
      }
      CaptureSource.CAMERA -> {
        this.sinistroRepository.claimState.value = null
        openCameraEvent.value = null
        Unit
      }
      else -> Log.e(SinistroSummaryAccidentPhotosViewModel.TAG, "NO INTENT_TYPE")
    }
  } as R
    4 ->         (target as SinistroVehicleTypeViewModel).run {
    // Same pattern as the witness check: a null p1 matches a null stored flag, and isPending is
    // posted only while isNotSelectable is true.
    if (sinistroRepository.claimForm.isVehicleACar == p1 as Boolean?) {
      if (isNotSelectable.value == true) {
        isPending.postValue(true)
      }
      getStringResource(2131887943)
    } else {
      if (isNotSelectable.value == true) {
        isPending.postValue(false)
      }
      getStringResource(2131887944)
    }
  } as R
    5 ->         (target as SupportViewModel).run {
    // True only when the wallet holds at least one item and p1 is false; p1 must not be null.
    this.walletRepository.beni.isNotEmpty() && !(p1 as Boolean)
  } as R
    6 ->         (target as AdvertisingCardViewModel).run {
    // p1 is ignored; the card is shown again and the consent flag it reads is posted again before
    // the generic error is reported.
    liveEventManager.loading.value = false
    isDismissed.value = false
    anagraficaRepository.consensoIvass.value = anagraficaRepository.consensoIvass.value
    liveEventManager.error.value = NetworkError.GENERIC_ERROR
  } as R
    else ->         (target as OverlayDialogFragment).progressStepViewModel.stepProgressList[0].setValue(p1 as Int) as R
  }
}
