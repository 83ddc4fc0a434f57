/*
 * Holds the recovery form's e-mail state: validity is recomputed on each e-mail change, and
 * submitEmail trims the address, marks the request in progress and emits it through
 * recoveryRequestEvent.
 */
package it.brirevio.sara.passwordrecovery

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class PasswordRecoveryEmailViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

    val email = MutableLiveData("")
    val inProgress = MutableLiveData(false)
    val emailValidity = MediatorLiveData<Boolean>().apply {
        addSource(email) { this.value = !it.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches() }
    }

    val recoveryRequestEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<Unit>()

    fun submitEmail() {
        // Proceeds only when inProgress is exactly false, so taps after a submission are ignored.
        if (inProgress.value != false) return
        // Runs before the empty check, so even an empty submission clears the shared error.
        liveEventManager.error.value = null
        val trimmedEmail = email.value?.trim()
        if (trimmedEmail.isNullOrEmpty()) return
        inProgress.value = true
        recoveryRequestEvent.value = trimmedEmail
        errorEvent.value = null
    }

    override fun onCleared() {
        emailValidity.removeSource(email)
        super.onCleared()
    }
}
