/*
 * Holds the login form's state, sends the login request and turns the repository's results into UI
 * effects. Username and password changes feed the inputs mediator, which drives loginEnabled.
 * login() normalises the username before calling the repository. The login, session and error
 * results are mapped through RememberMeObserver, SessionResultObserver and an inline handler.
 * These mappings run only while something observes loginResultState, sessionState or errorState,
 * so a screen must observe them for their side effects to happen.
 */
package it.brirevio.sara.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.livedata.LiveEventManager
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.preferences.PreferenceStorage
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val authenticationRepository: AuthenticationRepository,
    val preferencesRepository: PreferencesRepository,
    saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var initialized = false
    var biometricAccessShown = false

    val username = MutableLiveData("")
    val password = MutableLiveData("")

    val inputs = MediatorLiveData<Boolean>()
    val loadingState = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val rememberMe = MutableLiveData(false)
    /**
     * Read once at construction, so it does not follow later changes to the stored status.
     */
    val rememberMeStatus: LiveData<Boolean> = MutableLiveData(
        PreferenceStorage.getString2(application, "IS_REMEMBERME_ACTIVE", "REMEMBERME_STATUS_DISABLED") == "REMEMBERME_STATUS_ENABLED"
    )
    /** Login is offered once both fields hold text, the same rule login() sends by. */
    val loginEnabled = inputs.map { !username.value.isNullOrBlank() && !password.value.isNullOrBlank() }
    /**
     * The binding's flags pick the error background (0x7f0802e1) when true, as sign-up's field
     * errors do: the fields show it while a login error is shown.
     */
    val emailValid = showError.map { it }
    val passwordValid = showError.map { it }
    /** The form is hidden while loading. */
    val formVisible = loadingState.map { !it }
    val loginResultState: LiveData<Unit?>
    val sessionState: LiveData<*>
    val errorState: LiveData<Unit?>

    init {
        // The prelogin flag is written off the main thread.
        PreferencesRepository.setPreloginShown(viewModelScope, application)

        inputs.addSource(username, ::onInputChange)
        inputs.addSource(password, ::onInputChange)

        rememberMe.postValue(PreferenceStorage.getString2(application, "IS_REMEMBERME_ACTIVE", "REMEMBERME_STATUS_DISABLED") == "REMEMBERME_STATUS_ENABLED")
        // Both values are posted, so they reach the fields after construction. The username is
        // prefilled from the saved id only when remember-me is enabled.
        username.postValue(if (PreferenceStorage.getString2(application, "IS_REMEMBERME_ACTIVE", "REMEMBERME_STATUS_DISABLED") == "REMEMBERME_STATUS_ENABLED") PreferencesRepository.getUserId(getApplication<Application>()) else "")

        loginResultState = authenticationRepository.loginResult.map(RememberMeObserver(this, application))

        sessionState = authenticationRepository.sessionResult.map(SessionResultObserver(this, application, 0))

        // A refused login: the fields turn to their error background and the server's message shows.
        errorState = authenticationRepository.errorMessage.map { esito ->
            esito?.let {
                showError.value = true
                liveEventManager.loading.postValue(false)
                // The mapped value is Unit only when a message was posted. A null result, or one
                // whose descrizione is null, maps to null.
                it.descrizione?.let { message -> liveEventManager.errorMessage.postValue(message) }
            }
        }
    }

    /**
     * The argument is ignored. Setting inputs to true on every change is what makes loginEnabled
     * recompute from the current field values.
     */
    private fun onInputChange(input: Any?) {
        inputs.value = true
    }

    fun login() {

        loadingState.value = false
        showError.value = false

        authenticationRepository.logoutResult.value = null
        liveEventManager.loading.postValue(true)

        // Works on a trimmed local copy, while the username field keeps what was typed.
        var username = username.value?.trim() ?: ""
        // Numeric user ids are left-padded with zeros up to 8 digits
        try {
            // For example, 1234 parses and becomes 00001234. An input like mario throws, is logged
            // and is sent unchanged, as is any id of eight or more digits.
            username.toLong()
            if (username.length < 8) {
                for (i in 0 until 8 - username.length) {
                    username = "0$username"
                }
            }
        } catch (e: Exception) {
            Log.w("LoginViewModel", "addLeadingZeros: $e")
        }
        val password = password.value?.trim()

        // A blank username or password ends here without a request.
        if ((username.isNotEmpty()) && (password != null) && (password.isNotEmpty())) {
            authenticationRepository.login(
                viewModelScope,
                username,
                password,
                true
            )
        }
    }

    override fun onCleared() {
        inputs.removeSource(username)
        inputs.removeSource(password)
        // Nulling the repository's results stops a later observer from receiving this login's last
        // result again, since LiveData hands its current value to each new observer.
        authenticationRepository.loginResult.value = null
        authenticationRepository.sessionResult.value = null
        authenticationRepository.errorMessage.emitEmpty()
        super.onCleared()
    }
}
