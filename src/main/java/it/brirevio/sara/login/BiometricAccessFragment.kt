/*
 * Runs the biometric login screen and turns the view model's events into login calls. It binds the
 * layout to the view model and observes that model's events. A plain biometric result marks
 * biometric access as enabled and logs in with the saved login request. A prompt result decrypts
 * the stored password with the prompt's cipher and logs in with the saved user id. Each login
 * first posts loading true, which the view model's session state later clears; alerts become error
 * messages, and resume or pause toggles the resume flag.
 */
package it.brirevio.sara.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.databinding.BiometricAccessBinding
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

internal class BiometricAccessFragment : BiometricAccessFragmentBase() {
    val viewModel: BiometricAccessViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: BiometricAccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometric_access, container, false)
        binding.setViewModel(viewModel)
        // Ties binding updates to the view lifecycle, so the bound LiveData stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The empty observer is still needed: the mapped session state only runs its mapping,
        // which turns loading off, while it has an active observer.
        viewModel.sessionState.observe(viewLifecycleOwner) { }
        viewModel.biometricResult.observe(viewLifecycleOwner) {
            with(viewModel) {
                // Marks biometric access as enabled before the stored credentials are used.
                preferencesRepository.changeBiometricPreferenceStatus(viewModelScope, getApplication<Application>(), true)
                val loginRequest = PreferencesRepository.getLoginRequest(getApplication())
                val username = loginRequest?.username
                val password = loginRequest?.password
                // Login runs only with a stored, non-empty username and password.
                if (!username.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    liveEventManager.loading.postValue(true)
                    authenticationRepository.login(viewModelScope, username, password, false)
                }
            }
        }
        viewModel.alertEvent.observe(viewLifecycleOwner) { mLiveEventManager.errorMessage.postValue(it.message.toString()) }
        // The prompt's cipher, unlocked by the fingerprint, decrypts the password stored at activation.
        viewModel.promptEvent.observe(viewLifecycleOwner) { result ->
            with(viewModel) {
                val wrapper = PreferencesRepository.getEncryptedPassword(getApplication())
                val username = PreferencesRepository.getUserId(getApplication())
                val cipher = result.cryptoObject?.cipher
                // If there is no stored ciphertext, no cipher on the result or no user id, login
                // is skipped without posting loading or an error.
                if (wrapper != null && cipher != null && !username.isNullOrEmpty()) {
                    // A password the cipher cannot decrypt shows the generic error, with no login.
                    val password = try { String(cipher.doFinal(wrapper.ciphertext)) } catch (e: Exception) {
                        liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                        return@observe
                    }
                    liveEventManager.loading.postValue(true)
                    authenticationRepository.login(viewModelScope, username, password, false)
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Flags the biometric screen as being in the foreground
        mLiveEventManager.resumeEvent.postValue(true)
    }

    override fun onPause() {
        // Posts false before the superclass pause, the reverse of onResume, which posts true after
        // it.
        mLiveEventManager.resumeEvent.postValue(false)
        super.onPause()
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
