/*
 * Wraps six callbacks in one Function1, where the constructor's branch picks the body and any
 * value other than 0 to 4 runs the last one. Each body casts target and p1 to the types it needs,
 * so a mismatched pair fails with ClassCastException. The body updates LiveData, view or
 * repository state on that target, and its last expression is cast to R.
 */
package it.brirevio.sara.signup

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import it.brirevio.sara.sinistro.SinistroWitnessViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment
import it.brirevio.sara.ui.TipKey as TipType
import it.brirevio.sara.ui.TipViewModel
import it.brirevio.sara.ui.webview.WebviewHybridFragment
import it.brirevio.sara.utils.binding.BindingListAdapter

public class ScreenUpdateHandler<in P1, out R>(public val target: Any, public val branch: Int) : Function1<P1, R> {
  public override operator fun invoke(p1: P1): R = when (branch) {
    0 ->         (target as SignUpOtpViewModel).run {
    Log.d("signUpResponseEvent", "[otp screen] resend: ${(p1 as RegistrazioneResponse?)?.resend}")
    // Only a response whose resend is true stops the loading indicator and posts a message. A null
    // response, or resend false or null, changes nothing.
    when ((p1 as RegistrazioneResponse?)?.resend) {
      true -> {
        liveEventManager.loading.value = false
        liveEventManager.messageEvent.value = getStringResource(2131887400)
      }
      else -> Unit
    }
    Unit
  } as R
    1 ->         (target as SignUpStep4ViewModel).run {
    // p1 must not be null; it is trimmed before validation, and FieldValidator's result becomes R.
    FieldValidator.validate((p1 as String?)!!.trim(), getStringResource(2131887414))
  } as R
    2 ->         (target as SinistroWitnessViewModel).run {
    Log.d(SinistroWitnessViewModel.TAG, "testimoniPresenti: ${sinistroRepository.claimForm.testimoniPresenti}")
    // A null p1 matches a null stored flag. Example: stored true, p1 true and isFormFilled true
    // posts isFormComplete true and returns the first string.
    if (sinistroRepository.claimForm.testimoniPresenti == p1 as Boolean?) {
      if (isFormFilled.value == true) {
        isFormComplete.postValue(true)
      }
      getStringResource(2131887943)
    } else {
      if (isFormFilled.value == true) {
        isFormComplete.postValue(false)
      }
      getStringResource(2131887944)
    }
  } as R
    3 ->         (target as TrafficOverVoiceFindLocationFragment).run {
    (p1 as List<Any?>?)?.let {
      // The adapter is replaced only for a non-null list, so a null list keeps the old results on
      // screen.
      binding.resultsList.adapter = BindingListAdapter(
        it, 2131558890, 87, viewLifecycleOwner,
        hashMapOf(173 to viewModel)
      )
    }
    // Set to true only when the list has at least one item; null or empty gives false.
    viewModel.isSearching.value = !(p1 as List<*>?).isNullOrEmpty()
  } as R
    // Returns true only when the map holds a LiveData for the tip's name whose value is true; a
    // missing entry or a null value gives false.
    4 ->         (p1 as TipType).let {
    ((target as TipViewModel).preferencesRepository.visibilityMap[it.name] as MutableLiveData<Boolean>?)?.value == true
  } as R
    else ->         (p1 as Unit).let {
    (target as WebviewHybridFragment).webviewViewModel.run {
    // Both values are cleared together, so the stored URL and the URL event are reset at the same
    // time.
    pendingUrl = null
    eventManager.urlEvent.value = null
  }
  } as R
  }
}
