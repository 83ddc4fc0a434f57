package it.brirevio.sara.signup

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.appointment.AppointmentCallback
import it.brirevio.sara.appointment.AppointmentLambda
import it.brirevio.sara.appointment.AppointmentResultHandler
import it.brirevio.sara.appointment.DispatchLambda
import it.brirevio.sara.appointment.LambdaDispatcher
import it.brirevio.sara.appointment.UiActionHandler
import it.brirevio.sara.network.customer.CustomerLoadCallback
import it.brirevio.sara.network.customer.CustomerRepository
import kotlinx.coroutines.N_2
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class SignUpStep4ViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val customerRepository: CustomerRepository
) : AndroidViewModel(application) {

    val navigationEvent = SingleLiveEvent<Fragment>()

    /**
     * Starts as an empty string, not null, so every flag mapped below has a value as soon as it is
     * observed.
     */
    val input = MutableLiveData("")

    val isInputEmpty = input.map(AppointmentLambda(13))

    val isValidPrefix = input.map(LambdaDispatcher(this, 23))

    val isValidEmail = input.map(DispatchLambda(this, 23))

    val isValidPassword = input.map(SignUpFieldMapper(this, 1))

    val isValidPhone = input.map(UiActionHandler(this, 24))

    val isValidCity = input.map(SignUpFieldValidator(this, 1))

    val consentsState = customerRepository.registrazioneResponse.map(AppointmentResultHandler(this, 25))

    val provincesState = customerRepository.registrazioneError.map(AppointmentCallback(this, 22))

    fun continueRegistration() {
        var nextFragment: Fragment? = null

        liveEventManager.link.setValue(null)

        customerRepository.state.let {
            // Stored trimmed, so " abc " becomes "abc". A null input gives a null password.
            it.password = input.value?.trim()
            // se i consensi non sono mai stati visualizzati eseguo l'Api per stabilire se vengono richiesti
            if (it.consensoIvass == null &&
                it.privacySaraEGruppo == null &&
                it.privacySocietaTerze == null &&
                it.privacyProfilazione == null
            ) {
                // Loading is raised before the request starts. This branch returns without
                // emitting navigationEvent, so the next screen is not chosen here.
                liveEventManager.loading.postValue(true)
                val scope = this.viewModelScope
                customerRepository.recaptchaRepository.execute(
                    scope,
                    "saraconme/android/registrazione",
                    CustomerLoadCallback(scope, customerRepository, false)
                )
                return
            } else {
                nextFragment = SignUpConsentsFragment()
            }
        }

        // Only reached from the else branch, so nextFragment is never null here.
        navigationEvent.setValue(nextFragment)
    }

    override fun onCleared() {
        // The repository fields are cleared before super, so a later instance mapping them does
        // not start from this attempt's result.
        customerRepository.registrazioneResponse.clear()
        customerRepository.registrazioneError.clear()
        super.onCleared()
    }

    companion object {

        private const val index = 0

    }

}
