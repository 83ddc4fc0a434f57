package it.brirevio.sara.more

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.customer.isOperativa
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import javax.inject.Inject

class ProfileViewModel @Inject constructor(application: Application,
                                           val liveEventManager: LiveEventManager,
                                           private val anagraficaRepository: CustomerRepository,
                                           val preferencesRepository: PreferencesRepository) : AndroidViewModel(application) {
    

    val cancelEvent = SingleLiveEvent<Unit>()
    val confirmEvent = SingleLiveEvent<Unit>()
    val navigateEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()
    val logoutEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val resetEvent = SingleLiveEvent<Unit>()
    val selectedEvent = SingleLiveEvent<Int>()

    // true when the device has no biometric hardware
    val biometricAvailable = MutableLiveData(
            BiometricManager.from(application).canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)
    val busy = MutableLiveData(false)
    val enabledFlag = MutableLiveData(false)
    var photoPath: String? = null

    /**
     * Emits only the photo path, so views bound to it update only when the profile changes.
     */
    val profile = anagraficaRepository.profile.map { profile ->
        profile?.photoPath
    }

    val profileDetails = anagraficaRepository.profile.map { profileResponse ->
        photoPath = profileResponse?.photoPath
        profileResponse
    }

    val firstName = anagraficaRepository.fullName.map { profile ->
        profile?.substringBefore(" ")
    }

    val lastName = anagraficaRepository.fullName.map { profile ->
        profile?.substringAfter(" ", "")
    }


    val emailText = anagraficaRepository.email.map { email ->
        email?.takeIf { it.isNotEmpty() } ?: ""
    }

    val emailHint = anagraficaRepository.email.map { email ->
        if (email.isNullOrEmpty()) {
            getStringResource(R.string.avv_web_email)
        } else {
            getStringResource(R.string.profile_email)
        }
    }

    val addressText = anagraficaRepository.address.map { address ->
        address?.takeIf { it.isNotEmpty() } ?: ""
    }


    /** The customer's telephone ("" when none) and whether there is one to change. */
    val phoneText = anagraficaRepository.utente.map { it?.telephone.orEmpty() }
    val phoneVisibility = anagraficaRepository.utente.map { !it?.telephone.isNullOrEmpty() }

    /** Whether an address is on file (its row then offers editing rather than adding). */
    val addressVisibility = anagraficaRepository.address.map { !it.isNullOrEmpty() }

    val addressHint = anagraficaRepository.address.map { address ->
        if (address.isNullOrEmpty()) {
            getStringResource(R.string.profile_addresses)
        } else {
            getStringResource(R.string.contacts_address_subtitle)
        }
    }

    val birthDate = anagraficaRepository.birthDate.map { birthDate ->
        birthDate?.toString()
    }


    val fiscalCode = anagraficaRepository.profile.map { profile ->
        profile?.codiceFiscale
    }

    val addressAction = anagraficaRepository.loadingEvent.map { action ->
        action

    }

    val addressEdit = anagraficaRepository.errorEvent.map { event ->
        val message = event?.content?.message
        // The mapped value is Unit once the alert is posted and null when there is no message.
        if (message == null) null else {
            liveEventManager.alertEvent.value = AlertBody(
                    title = "", message = message,
                    positiveButtonText = getStringResource(R.string.close),
                    negativeButtonText = null)
        }
    }


    val pinEnabled = preferencesRepository.biometricStatus.map {
        it
    }


    val hasPolicies = anagraficaRepository.policies.map { list ->
        when (list) {
            null -> null
            else -> {
                // True when at least one element has isOperativa == true. Null elements and null
                // flags never count, so an empty list gives false; a null list gives null.
                true in list.map {
                    it?.isOperativa
                }
            }
        }
    }


    /**
     * Shows the confirmation alert; confirming emits [cancelEvent].
     * */
    fun showConfirmDialog() {
        liveEventManager.alertEvent.value = AlertBody(
                title = getStringResource(R.string.modal_address_title),
                message = getStringResource(R.string.modal_address_body),
                positiveButtonText = getStringResource(R.string.modal_address_text_accept),
                positiveButtonEvent = cancelEvent,
                negativeButtonText = getStringResource(R.string.modal_address_text_deny))

    }

    /**
     * Opens the photo preview as a modal when a photo path is set.
     * */
    fun openProfilePhoto() {
        // The path is read back with the same key in ProfilePhotoPreviewFragment.onViewCreated.
        photoPath?.let { photoPath ->
            val type = NavigationType.NAVIGATION_MODAL
            liveEventManager.navigationEvent.value = createNavigationBundle(ProfilePhotoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ProfilePhotoPreviewFragment.Companion.PROFILE_PREVIEW_ARG, photoPath)
                }
            }, type)
        }
    }

    /** A photo picked from the documents or the gallery becomes the profile photo. */
    fun saveImageSelectedPath(path: String?) {
        path?.let { anagraficaRepository.updateProfilePhoto(viewModelScope, it) }
    }

    fun saveDocumentSelectedPath(path: String?) = saveImageSelectedPath(path)

    /** The camera has written the new photo to [photoPath]. */
    fun codeScanned() = saveImageSelectedPath(photoPath)

    // The names the shared observers read.
    val isBiometricEnabled: MutableLiveData<Boolean> get() = enabledFlag
    // The biometric switch again (CallbackDispatcher 20): cancelling the alert shown on turning it on turns it back off.
    val isLoading: MutableLiveData<Boolean> get() = enabledFlag

    override fun onCleared() {
        // Both repository events are emptied before super.onCleared().
        anagraficaRepository.loadingEvent.emitEmpty()
        anagraficaRepository.errorEvent.emitEmpty()

        super.onCleared()
    }
    companion object {
        const val TAG = "ProfileViewModel"
    }

    /** The customer repository the shared callbacks reload the profile from. */
    val customerRepository: CustomerRepository get() = anagraficaRepository
    /** The change (e-mail, phone, data) waiting for the repository's confirmation; null once handled. */
    var pendingUpdate: CustomerRepository.CustomerUpdateKind? = null
    /** Fired once a new e-mail has been confirmed. */
    val emailChangedEvent = SingleLiveEvent<Unit?>()
    /** Fired once a new phone number has been confirmed. */
    val phoneChangedEvent = SingleLiveEvent<Unit?>()
}
