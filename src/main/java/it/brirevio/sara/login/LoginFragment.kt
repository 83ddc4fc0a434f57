/*
 * Shows the login screen bound to LoginViewModel and may open a biometric access modal once the
 * view exists. onViewCreated reads the "argBiometricDisable" argument. Unless that argument is
 * true, it checks stored preferences, prefills the username and posts a modal navigation event
 * through the view model's live event manager. It then sets biometricAccessShown so the modal
 * opens at most once per view model. onResume clears the shared loading flag.
 */
package it.brirevio.sara.login

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginBinding
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager
import it.brirevio.sara.preferences.PreferencesRepository

@AndroidEntryPoint
class LoginFragment : LoginFragmentBase() {

    companion object

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: LoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<LoginBinding>(inflater, R.layout.fragment_login, container, false).apply {
            setViewModel(this@LoginFragment.viewModel)
            this.lifecycleOwner = viewLifecycleOwner
        }

        // Observing with the view lifecycle owner keeps these sources active while the view is
        // started and drops the observers when the view is destroyed.
        viewModel.loginResultState.observe(viewLifecycleOwner) { }

        viewModel.sessionState.observe(viewLifecycleOwner) { }

        viewModel.errorState.observe(viewLifecycleOwner) { }

        viewModel.inputs.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so a loading indicator left on
        // elsewhere is turned off over the login form.
        mLiveEventManager.loading.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was passed; a missing key reads as false, so the
        // biometric offer is on by default.
        val biometricBundle = requireArguments().getBoolean("argBiometricDisable")
        val loginBiometricAcces = viewModel
        if (!biometricBundle) {
            // Offers biometric access once, when a biometric status or saved credentials exist
            if (!loginBiometricAcces.biometricAccessShown) {
                val application = loginBiometricAcces.getApplication<Application>()
                val biometricStatus = PreferencesRepository.getBiometricStatus(application)
                val username = loginBiometricAcces.username
                val liveEventManager = loginBiometricAcces.liveEventManager
                // With no stored status, the modal opens only when a saved login request exists,
                // and its username prefills the field.
                if (biometricStatus == null) {
                    val request = PreferencesRepository.getLoginRequest(loginBiometricAcces.getApplication())
                    if (request != null) {
                        username.postValue(request.username)
                        liveEventManager.navigationEvent.postValue(createNavigationBundle(BiometricAccessFragment(), NavigationType.NAVIGATION_MODAL))
                        loginBiometricAcces.biometricAccessShown = true
                    }
                } else if (PreferencesRepository.getBiometricStatus(loginBiometricAcces.getApplication()) == "BIOMETRIC_STATUS_ENABLED") {
                    var savedUsername = PreferencesRepository.getUserId(loginBiometricAcces.getApplication())
                    // Example: an empty user id and a saved request with username "x" give "x"; no
                    // request or a null username gives "".
                    if (savedUsername.isNullOrEmpty()) {
                        val request = PreferencesRepository.getLoginRequest(loginBiometricAcces.getApplication())
                        savedUsername = if (request != null) request.username ?: "" else ""
                    }
                    username.postValue(savedUsername)
                    liveEventManager.navigationEvent.postValue(createNavigationBundle(BiometricAccessFragment(), NavigationType.NAVIGATION_MODAL))
                    loginBiometricAcces.biometricAccessShown = true
                }
            }
        }
    }

}
