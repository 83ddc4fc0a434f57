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
import deeplink.createNavigationBundle
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentEventHandler
import it.brirevio.sara.appointment.ResultHandlerFunction
import it.brirevio.sara.carroattrezzi.CarroattrezziMapperFunction
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class LoginFragment : LoginFragmentBase() {

    companion object

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: LoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<LoginBinding>(inflater, R.layout.login, container, false).apply {
            this.viewModel = this@LoginFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        // Tied to viewLifecycleOwner, so these observers are removed with the view and not stacked
        // when the view is recreated.
        viewModel.messageEvent.observe(viewLifecycleOwner, CarroattrezziMapperFunction(4))

        viewModel.errorEvent.observe(viewLifecycleOwner, AppointmentEventHandler(4))

        viewModel.navigationTarget.observe(viewLifecycleOwner, ResultHandlerFunction(6))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator each time this screen resumes.
        mLiveEventManager.loadingVisible.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key reads as false, so the biometric offer runs unless it is explicitly
        // disabled.
        val biometricBundle = requireArguments().getBoolean("argBiometricDisable")
        val loginBiometricAcces = viewModel
        if (!biometricBundle) {
            // Offers biometric access once, when a biometric status or saved credentials exist
            if (!loginBiometricAcces.biometricAccessShown) {
                val application = loginBiometricAcces.getApplication<Application>()
                val biometricStatus = loginBiometricAcces.preferencesRepository.getBiometricStatus(application)
                val username = loginBiometricAcces.username
                val liveEventManager = loginBiometricAcces.liveEventManager
                // With no stored status, the offer appears only if a saved login request exists.
                if (biometricStatus == null) {
                    val request = loginBiometricAcces.preferencesRepository.getLoginRequest(loginBiometricAcces.getApplication())
                    if (request != null) {
                        username.postValue(request.username)
                        liveEventManager.navigation.postValue(createNavigationBundle(BiometricAccessFragment(), NavigationType.NAVIGATION_MODAL))
                        loginBiometricAcces.biometricAccessShown = true
                    }
                } else if (loginBiometricAcces.preferencesRepository.getBiometricStatus(loginBiometricAcces.getApplication()) == "BIOMETRIC_STATUS_ENABLED") {
                    var savedUsername = loginBiometricAcces.preferencesRepository.getSavedUsername(loginBiometricAcces.getApplication())
                    if (savedUsername.isNullOrEmpty()) {
                        val request = loginBiometricAcces.preferencesRepository.getLoginRequest(loginBiometricAcces.getApplication())
                        // A missing request or username becomes an empty string.
                        savedUsername = if (request != null) request.username ?: "" else ""
                    }
                    username.postValue(savedUsername)
                    liveEventManager.navigation.postValue(createNavigationBundle(BiometricAccessFragment(), NavigationType.NAVIGATION_MODAL))
                    // Set only after the modal is posted, so a branch that posts nothing can still
                    // offer it later.
                    loginBiometricAcces.biometricAccessShown = true
                }
            }
        }
    }

}
