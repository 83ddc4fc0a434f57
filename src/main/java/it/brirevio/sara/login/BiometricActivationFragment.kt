/*
 * Offers to turn biometric login on after a sign-in and reacts to what the offer's view model
 * reports. onCreateView subscribes to four view model events: a fragment on fragmentEvent opens
 * the system prompt through a handler that is given the prompt-result and error events, and a null
 * one closes the offer. A successful result's cipher encrypts the session password, which is
 * stored with its IV and the user id. The preference is then set on and the login flow moves on.
 * Back, a prompt error or "Not now" leave biometric login off.
 */
package it.brirevio.sara.login

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.BiometricActivationBinding
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.utils.KeyStoreHelper
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class BiometricActivationFragment : BiometricActivationFragmentBase() {

    val viewModel: BiometricActivationViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the overlay state is shared with the parent rather than
     * owned by this page.
     */
    val overlayViewModel: OverlayViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: BiometricActivationBinding

    /**
     * Enabled from the start so back is caught while this page shows; it disables itself on first
     * use, so a later back press falls through to other callbacks.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            viewModel.preferencesRepository.changeBiometricPreferenceStatus(
                viewModel.viewModelScope,
                viewModel.getApplication<Application>(),
                false
            )
            // Posts the same null on loginFlow as the end of a completed setup, so declining by
            // back ends the flow the same way.
            mLiveEventManager.loginFlow.postValue(null)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometric_activation, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the view's lifecycle, so the callback is dropped when the view is destroyed and
        // not stacked on re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // "Not now" sets the event to null. It closes the offer, back to the page under it (the home and its sheets).
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer<Unit?> {
            // not in this session (the home's check reads the flag; a logout sets it again); nothing is stored
            viewModel.authenticationRepository.initialized = false
            mLiveEventManager.closeEvent.postValue(null)
        })

        // A fragment value starts the prompt; null shuts the offer like "Not now".
        viewModel.fragmentEvent.observe(viewLifecycleOwner) {
            it?.let {
                it.dispatchBiometricLogin(viewModel)
            } ?: run {
                mLiveEventManager.closeEvent.postValue(null)
            }
        }

        // Carries the result of a successful prompt, whose crypto object holds the unlocked
        // cipher.
        viewModel.biometricPromptEvent.observe(viewLifecycleOwner) {
            dispatchAuthenticationCallbacks(viewModel.authenticationRepository, it)
        }

        viewModel.overlayEvent.observe(viewLifecycleOwner){
            it.dispatchBiometricError(requireActivity(), viewModel.preferencesRepository, overlayViewModel)
        }

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Set with value, not postValue, so observers see it at once on the main thread.
        mLiveEventManager.resumeEvent.value = true
    }

    /** Asks the fingerprint that unlocks the biometric key; the prompt's cipher then encrypts the password. */
    private fun Fragment.dispatchBiometricLogin(viewModel: BiometricActivationViewModel) {
        val handler = BiometricCipherHandler(requireActivity(), getString(R.string.biometric_prompt_title),
            getString(R.string.biometric_prompt_subtitle), getString(R.string.biometric_prompt_cancel),
            viewModel.biometricPromptEvent, viewModel.overlayEvent)
        KeyStoreHelper.initEncryptCipher("biometric_key_name", handler)
    }

    /** Stores the password of this session encrypted by the unlocked cipher, turns biometric login on and goes on. */
    private fun dispatchAuthenticationCallbacks(repository: AuthenticationRepository, result: BiometricPrompt.AuthenticationResult) {
        // With no crypto object or no password kept in the session, nothing is stored and the
        // preference is left as it was.
        val cipher = result.cryptoObject?.cipher
        val password = repository.password
        if (cipher != null && password != null) {
            // The IV the cipher chose is stored beside the ciphertext, since decrypting later
            // needs the same IV.
            PreferencesRepository.saveEncryptedPassword(requireActivity().application, cipher.doFinal(password.toByteArray()), cipher.iv)
            repository.username?.let { PreferencesRepository.saveUserId(viewModel.viewModelScope, requireContext(), it) }
            viewModel.preferencesRepository.changeBiometricPreferenceStatus(viewModel.viewModelScope, requireActivity().application, true)
        }
        // Posted whether or not anything was stored, so the flow always moves on after a result.
        mLiveEventManager.loginFlow.postValue(null)
    }

    /** A failed or cancelled prompt leaves biometric login off and shows why. */
    private fun BiometricAuthenticator.BiometricError.dispatchBiometricError(activity: android.app.Activity, preferences: PreferencesRepository, overlayViewModel: OverlayViewModel) {
        // Any error turns the preference off before the message is shown.
        preferences.changeBiometricPreferenceStatus(viewModel.viewModelScope, activity.application, false)
        mLiveEventManager.errorMessage.postValue(message.toString())
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
