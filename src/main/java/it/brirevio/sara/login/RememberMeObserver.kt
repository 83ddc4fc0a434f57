/*
 * Runs as the mapping of the repository's login result and stores the remember-me choice after a
 * login. A null result maps to null and does nothing. For any other pair, when the first value is
 * true, the biometric and remember-me preferences are settled first. Every non-null pair then
 * posts to the login flow and maps to Unit.
 */
package it.brirevio.sara.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.preferences.PreferencesRepository

class RememberMeObserver(
    private val viewModel: LoginViewModel,
    private val application: Application
): Function1<Pair<*, *>?, Unit?> {
    override fun invoke(value: Pair<*, *>?): Unit? {
        if (value != null) {
            // The pair's first value tells a login typed by the user (AuthenticationRepository.login).
            val actionSource = value.first as Boolean
            val preferencesRepository = viewModel.preferencesRepository

        //Login/Logout REMEMBERME
        if (actionSource){
            //Da biometry a remember me
            //clear biometry
            if(PreferencesRepository.getBiometricStatus(application) == "BIOMETRIC_STATUS_ENABLED") {
                preferencesRepository.clearBiometricPreferenceStatus(viewModel.viewModelScope, application)
            }
        }

        // For example, with remember-me ticked and biometrics enabled, biometrics are cleared,
        // remember-me is enabled and the username field is saved as typed, without the trimming or
        // padding login() applies.
        if (actionSource) {
            if (viewModel.rememberMe.value == true) {
                PreferencesRepository.changeRememberMeStatus(
                    viewModel.viewModelScope,
                    application,
                    true)
                PreferencesRepository.saveUserId(
                    viewModel.viewModelScope,
                    application,
                    viewModel.username.value ?: "")
                Log.d("LoginViewModel", "REMEMBERME setUserId: ${viewModel.username.value}")
            } else{
                PreferencesRepository.changeRememberMeStatus(
                    viewModel.viewModelScope,
                    application,
                    false)
                PreferencesRepository.clearUserId(
                    viewModel.viewModelScope,
                    application)
                Log.d("LoginViewModel", "REMEMBERME clearUserId")}
        }

        // The login is handled: the login flow loads the customer's data and opens the home page.
        viewModel.liveEventManager.loginFlow.postValue(null)
            return Unit
        }
        return null
    }
}
