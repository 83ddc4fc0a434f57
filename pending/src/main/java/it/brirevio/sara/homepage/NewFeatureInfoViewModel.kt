package it.brirevio.sara.homepage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

class NewFeatureInfoViewModel @Inject constructor(
    application: Application,
    private val newFeaturesRepository: NewFeaturesRepository,
    authenticationRepository: AuthenticationRepository,
    anagraficaRepository: CustomerRepository,
    private val preferencesRepository: PreferencesRepository,
    private val liveEventManager: LiveEventManager
): AndroidViewModel(application) {

    companion object {
        const val DEFAULT_INT = 0
    }

    val argsLiveData = MutableLiveData<Pair<String, String?>>()
    val backTitleLiveData = MutableLiveData("")
    val stateLiveData = MutableLiveData<BaseFirebaseMessagingService>()
    val stateTitle = stateLiveData.map { it.title }
    /**
     * Any non-zero loginState counts as authenticated. For example, 0 maps to false and 1 maps to
     * true.
     */
    val authenticationState = authenticationRepository.loginState.map { it != 0 }
    /**
     * True only when all three sources hold values. A null isAuthenticated counts as false because
     * of the == true check.
     */
    val canContinueLiveData: LiveData<Boolean> =
        combineThree(authenticationState, stateLiveData, anagraficaRepository.customer) { isAuthenticated, state, customer ->
            isAuthenticated == true && state != null && customer != null
        }
    val stateSubtitle = stateLiveData.map { state -> state.forDispatch.description }
    val stateFooter = stateLiveData.map { state -> state.forDispatch.nota }
    /**
     * Falls back to the go_to_claims string when the state has no CTA text.
     */
    val stateButton = stateLiveData.map { state ->
        state.forDispatch.textCta ?: getApplication<Application>().getString(R.string.go_to_claims)
    }


}
