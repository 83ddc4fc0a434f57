/*
 * Holds the state of the sign-up consents screen: four consent values and a flag for each saying
 * whether it was already set, all seeded once from customerRepository.state at construction.
 * checkedChangeListener writes consent2Value and calls updateContinueState. That method sets
 * canContinue to false when the triggering toggle is off, and sets it to true only when all four
 * values are true or unset. The repository's registration response and error streams are mapped
 * into side effects. A response that is not a resend stops loading and emits an OTP fragment on
 * navigationEvent, and any error posts a generic error.
 */
package it.brirevio.sara.signup

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SignUpConsentsViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    @JvmField val customerRepository: CustomerRepository,
    @JvmField val configurationRepository: ConfigurationRepository
) : AndroidViewModel(application) {

    companion object {
        const val NONE = 0
    }

    /** Exposed live data */

    /** Initial consent toggle values coming from retrieved consents */

    val consent1Value: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.consensoIvass)
    /**
     * Each Set flag is true when the repository held a non-null value. Values are read only once,
     * at construction, so later changes in the repository do not reach these fields.
     */
    val consent1Set: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.consensoIvass != null)

    val consent2Value: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.privacySaraEGruppo)
    val consent2Set: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.privacySaraEGruppo != null)

    val consent3Value: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.privacySocietaTerze)
    val consent3Set: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.privacySocietaTerze != null)

    val consent4Value: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.privacyProfilazione)
    val consent4Set: MutableLiveData<Boolean> = MutableLiveData(customerRepository.state.privacyProfilazione != null)


    /** Validation */

    val canContinue: MutableLiveData<Boolean> = MutableLiveData(false)
    /** True when more than one consent was already set */
    val someConsentGiven = MutableLiveData(
        listOf(consent1Set, consent2Set, consent3Set, consent4Set)
        .count { it.value == true }.let { it > 1 }
    )
    /**
     * Set to true by the fragment's logScrollState when the scroll view can scroll no further
     * down.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val navigationEvent: SingleLiveEvent<Fragment> = SingleLiveEvent<Fragment>()

    /** Services */

    /**
     * Mapped registration outcome and error
     */
    val registrazioneResult =
        customerRepository.registrazioneResponse.map { responseEvent: RegistrazioneResponse? ->
            Log.d("signUpResponseEvent", "[consents screen] resend: ${responseEvent?.resend}")
            // A null event, or one flagged as a resend, produces no navigation; the map yields
            // Unit in every case.
            if (responseEvent != null && !responseEvent.resend) {
                liveEventManager.loading.value = false
                val otpFragment: Fragment = SignUpOtpFragment()
                otpFragment.arguments = Bundle().apply {
                    // The OTP screen receives the email currently stored in the repository state,
                    // under the argEmail key.
                    putString("argEmail", customerRepository.state.email)
                }
                navigationEvent.value = otpFragment
            }
        }
    val registrazioneErrorResult =
        customerRepository.registrazioneError.map { _: NetworkError? ->
            liveEventManager.loading.postValue(false)
            // Every error, whatever its content, is reported as GENERIC_ERROR.
            liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        }

    /** Listeners */

    val emailCheckListener = ConsentsEmailCheckListener(this)
    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        consent2Value.value = isChecked
        // consent2Value is written first, so the checks in updateContinueState see the new value.
        updateContinueState(isChecked)
    }
    val marketingCheckListener = ConsentsMarketingCheckListener(this)
    val profilingCheckListener = ConsentsProfilingCheckListener(this)

    /** Public methods */

    fun updateContinueState(currentValue: Boolean) {
        if (!currentValue) {
            canContinue.value = false
            return
        }
        // A null consent counts as accepted. For example, with the toggle on and values null,
        // true, true, false, the fourth test fails, and canContinue keeps its previous value
        // instead of becoming false.
        if (consent1Value.value == true || consent1Value.value == null)
            if (consent2Value.value == true || consent2Value.value == null)
                if (consent3Value.value == true || consent3Value.value == null)
                    if (consent4Value.value == true || consent4Value.value == null)
                        canContinue.value = true
    }

    /** Overrides */

    override fun onCleared() {
        customerRepository.apply {
            // Both repository streams are cleared before super.onCleared runs.
            registrazioneResponse.clear()
            registrazioneError.clear()
        }
        super.onCleared()
    }

}
