/*
 * Keeps the selected consent type, derives from it the web page to show, and holds one Boolean per
 * consent type. Two mapped LiveData wrap the repository's marketing and profiling update results.
 * When an update event arrives, each mapping stores a success flag from the event's content, picks
 * an allow or decline analytics event name for the selected type, and passes the event on
 * unchanged. These mappings run only while something observes them, and nothing is logged until a
 * type is selected. onCleared clears both repository sources and drops the selected type.
 */
package it.brirevio.sara.more

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

@HiltViewModel
class TermsAndConditionsConsentViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    @JvmField val anagraficaRepository: CustomerRepository,
    private val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    /**
     * One value per consent type: first for IVASS, second for SARA_E_GRUPPO, third for
     * SOCIETA_TERZE, fourth for PROFILAZIONE; each is null until set.
     */
    @JvmField
    var firstConsentValue: Boolean? = null
    @JvmField
    var secondConsentValue: Boolean? = null
    @JvmField
    var thirdConsentValue: Boolean? = null
    @JvmField
    var fourthConsentValue: Boolean? = null

    val consentLiveData = MutableLiveData<ConsentType>()

    /**
     * Each type maps to a WebUrls constant; for example, SOCIETA_TERZE gives
     * PROFILING_ACTIVITY_PROFILE_DATA, and a null type gives null.
     */
    val consentTypeLiveData = consentLiveData.map {
        when (it) {
            ConsentType.IVASS -> WebUrls.TERMS_AND_CONDITIONS_WITH_PROFILE_DATA
            ConsentType.SARA_E_GRUPPO -> WebUrls.MARKETING_ACTIVITY_PROFILE_DATA
            ConsentType.SOCIETA_TERZE -> WebUrls.PROFILING_ACTIVITY_PROFILE_DATA
            ConsentType.PROFILAZIONE -> WebUrls.TERMS_AND_CONDITIONS_WITH_SARA_DATA
            null -> null
        }
    }

    /**
     * Starts as false, so a save before any progress change stores false rather than null.
     */
    val saveInProgress : MutableLiveData<Boolean> = MutableLiveData(false)

    /** The consent switch has changed: its value is stored for the selected type. */
    fun onConsentChanged() = saveConsentValue()

    /**
     * Copies the current saveInProgress value into the field chosen by the selected type; with no
     * type selected it changes nothing.
     */
    fun saveConsentValue() {
        consentLiveData.value?.let {
            when(it) {
                ConsentType.IVASS -> {
                    firstConsentValue = saveInProgress.value
                }
                ConsentType.SARA_E_GRUPPO -> {
                    secondConsentValue = saveInProgress.value
                }
                ConsentType.SOCIETA_TERZE -> {
                    thirdConsentValue = saveInProgress.value
                }
                ConsentType.PROFILAZIONE -> {
                    fourthConsentValue = saveInProgress.value
                }
            }
        }
    }

    /**
     * The content's success flag goes into secondConsentValue, or null when the content is null.
     * The event name follows the selected type, not this source: with SARA_E_GRUPPO and a
     * successful result it logs allow_marketing_consent, while with IVASS it reads
     * firstConsentValue instead.
     */
    val marketingConsent:LiveData<Event<Result<Customer>?>> = anagraficaRepository.updateCustomerMarketingConsent.map { resource: Event<Result<Customer>?> ->
        secondConsentValue = resource.getContentIfNotHandled()?.isSuccess
        consentLiveData.value?.let {
            when(it) {
                ConsentType.IVASS -> {
                    if (firstConsentValue == true) {
                        "allow_terms_and_conditions"
                    } else {
                        "decline_terms_and_conditions"
                    }
                }
                ConsentType.SARA_E_GRUPPO -> {
                    if (secondConsentValue == true) {
                        "allow_marketing_consent"
                    } else {
                        "decline_marketing_consent"
                    }
                }
                ConsentType.SOCIETA_TERZE -> {
                   if (thirdConsentValue == true) {
                        "allow_profiling_consent"
                    } else {
                        "decline_profiling_consent"
                    }
                }
                ConsentType.PROFILAZIONE -> {
                    if (fourthConsentValue == true) {
                        "allow_terms_and_conditions_consent"
                    } else {
                        "decline_terms_and_conditions_consent"
                    }
                }
            }
        }?.let {
            // Logged with an empty Bundle; skipped when no type is selected.
            saraAnalytics.logEvent(it, Bundle())
        }
        // The event object is passed on as is, so observers receive the same object the repository
        // emitted.
        return@map resource
    }

    /**
     * Same steps as marketingConsent, but the success flag goes into thirdConsentValue; for
     * example, SOCIETA_TERZE with a failed result logs decline_profiling_consent.
     */
    val profilingConsent:LiveData<Event<Result<Customer>?>> = anagraficaRepository.updateCustomerProfilingConsent.map { resource: Event<Result<Customer>?> ->
        thirdConsentValue = resource.getContentIfNotHandled()?.isSuccess
        consentLiveData.value?.let {
            when(it) {
                ConsentType.IVASS -> {
                    if (firstConsentValue == true) {
                        "allow_terms_and_conditions"
                    } else {
                        "decline_terms_and_conditions"
                    }
                }
                ConsentType.SARA_E_GRUPPO -> {
                    if (secondConsentValue == true) {
                        "allow_marketing_consent"
                    } else {
                        "decline_marketing_consent"
                    }
                }
                ConsentType.SOCIETA_TERZE -> {
                    if (thirdConsentValue == true) {
                        "allow_profiling_consent"
                    } else {
                        "decline_profiling_consent"
                    }
                }
                ConsentType.PROFILAZIONE -> {
                    if (fourthConsentValue == true) {
                        "allow_terms_and_conditions_consent"
                    } else {
                        "decline_terms_and_conditions_consent"
                    }
                }
            }
        }?.let {
            saraAnalytics.logEvent(it, Bundle())
        }
        return@map resource
    }

    /**
     * Calls clear on both repository sources these mappings read, and resets the selected type to
     * null before the base cleanup runs.
     */
    override fun onCleared() {
        anagraficaRepository.updateCustomerMarketingConsent.clear()
        anagraficaRepository.updateCustomerProfilingConsent.clear()
        consentLiveData.value = null
        super.onCleared()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
