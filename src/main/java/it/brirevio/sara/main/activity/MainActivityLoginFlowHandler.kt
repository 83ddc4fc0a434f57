/*
 * Starts the data loads needed after login, and starts decryption of the stored biometric
 * credentials. The login branch is guarded by an atomic compare-and-set on navigationPending, so
 * repeated triggers start the loads only once until another handler sets the flag back to false.
 * Each load is launched on the view model's scope in the IO dispatcher with its repository's own
 * exception handler, so each failure goes to that handler. The biometric branch builds a
 * BiometricCipherHandler callback and passes it, with the stored initialization vector, to
 * KeyStoreHelper.
 */
package it.brirevio.sara.main.activity

import android.util.Log
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.login.BiometricCipherHandler
import it.brirevio.sara.network.customer.WebChatAccountFetch
import it.brirevio.sara.utils.CiphertextWrapper
import it.brirevio.sara.utils.KeyStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import it.brirevio.sara.network.notifications.notificationsToReadCoroutine
import app.livedata.SingleLiveEvent
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import it.brirevio.sara.login.BiometricAuthenticator

// mode 0 starts the login data loading, any other mode decrypts the stored biometric credentials
class MainActivityLoginFlowHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val viewModel = activity.viewModel
                // compareAndSet returns false when the flag is already true, and then nothing
                // starts. The enrollment launcher and the alert handler are the handlers shown
                // here that set it back to false.
                if (viewModel.navigationPending.compareAndSet(false, true)) {
                    Log.d(MainViewModel.TAG, "startLoginFlow")
                    val liveEventManager = viewModel.liveEventManager
                    // postValue delivers on the main thread, and several posts made before it runs
                    // collapse into the last one. The repeated true posts below therefore reach
                    // observers as a single true.
                    liveEventManager.loading.postValue(true)
                    val customerRepository = viewModel.anagraficaRepository
                    // The customer fetch receives the view model scope and is not wrapped in a
                    // launch here, unlike the loads that follow.
                    customerRepository.fetchCustomer(viewModel.viewModelScope, false)
                    liveEventManager.loading.postValue(true)
                    val beniRepository = viewModel.walletRepository
                    viewModel.viewModelScope.launch(beniRepository.walletExceptionHandler + Dispatchers.IO) {
                        beniRepository.fetchWalletBeni()
                    }
                    liveEventManager.loading.postValue(true)
                    viewModel.viewModelScope.launch(customerRepository.webChatExceptionHandler + Dispatchers.IO) {
                        WebChatAccountFetch(customerRepository)()
                    }
                    liveEventManager.loading.postValue(true)
                    val notificationsRepository = viewModel.notificationsRepository
                    viewModel.viewModelScope.launch(notificationsRepository.toReadErrorHandler + Dispatchers.IO) {
                        notificationsRepository.notificationsToReadCoroutine()
                    }
                    liveEventManager.loading.postValue(true)
                    val promoRepository = viewModel.promoRepository
                    viewModel.viewModelScope.launch(promoRepository.exceptionHandler + Dispatchers.IO) {
                        promoRepository.fetchPromo()
                    }
                    val distrazioneGuidaRepository = viewModel.distrazioneGuidaRepository
                    // The distrazioneGuidaRepository account is fetched, and loading posted for
                    // it, only when its distrazioneDto is fullyActive.
                    if (distrazioneGuidaRepository.distrazioneDto.fullyActive) {
                        liveEventManager.loading.postValue(true)
                        viewModel.viewModelScope.launch(distrazioneGuidaRepository.stateErrorHandler + Dispatchers.IO) {
                            distrazioneGuidaRepository.getAccount()
                        }
                    }
                    // Free utilities are refreshed only if their products are not loaded yet.
                    // Unlike the enrollment launcher, nothing else is refreshed when they already
                    // are.
                    if (!viewModel.freeUtilitiesRepository.productsLoaded) {
                        viewModel.refreshFreeUtilities()
                    }
                }
            }
            else -> {
                // The argument must be a Triple of the stored ciphertext wrapper, the success
                // event and the error event. Because the cast is unchecked, a wrong element type
                // fails only when that element is used.
                val (cipherTextWrapper, succeededEvent, errorEvent) =
                    o as Triple<CiphertextWrapper, SingleLiveEvent<BiometricPrompt.AuthenticationResult>, SingleLiveEvent<BiometricAuthenticator.BiometricError>>
                val scope = activity.lifecycleScope
                val positiveButton = activity.getString(2131886260)
                val negativeButton = activity.getString(2131886259)
                val neutralButton = activity.getString(2131886279)
                val callback = BiometricCipherHandler(
                    activity,
                    positiveButton,
                    negativeButton,
                    neutralButton,
                    succeededEvent,
                    errorEvent
                )
                val initializationVector = cipherTextWrapper.initializationVector
                // Cipher setup runs on the IO dispatcher in the activity's lifecycle scope, so it
                // is cancelled if the activity is destroyed. Only the initialization vector is
                // read from the wrapper here.
                scope.launch(KeyStoreHelper.exceptionHandler + Dispatchers.IO) {
                    KeyStoreHelper.initDecryptCipher("biometric_key_name", initializationVector, callback)
                }
            }
        }
        return Unit
    }
}
