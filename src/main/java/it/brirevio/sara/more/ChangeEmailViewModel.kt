/*
 * View model for the first step of an e-mail change. It seeds the input with the customer's stored
 * address and checks the input against Android's e-mail pattern as it changes. submitEmail sends
 * the trimmed address through the customer repository. A refused outcome posts the server's
 * message, a success without an error fires confirmEvent, and any response clears the loading
 * flag. These mapped values only run while observed.
 */
package it.brirevio.sara.more

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.storage.ResponseHelper
import app.home.combine.combineTwo
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class ChangeEmailViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val anagraficaRepository: CustomerRepository
) : AndroidViewModel(application) {

    val resultEvent = SingleLiveEvent<Unit>()
    val emailEvent = SingleLiveEvent<String>()
    val confirmEvent = SingleLiveEvent<Unit>()
    val emailInput = MutableLiveData("")

    val emailValid = emailInput.map { email ->
        Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }

    val confirmEnabled = anagraficaRepository.changeEmailResponse.map { response ->
        liveEventManager.loading.postValue(false)
        response
    }

    /** A refused address (one in use): the server's message shows and the page stays. */
    val refusal = anagraficaRepository.esitoEvent.map { esito ->
        esito.takeUnless { ResponseHelper.isEsitoOk(it) }?.descrizione?.let { liveEventManager.errorMessage.value = it }
    }

    /**
     * When the combined callback runs with a null error, confirmEvent fires so the screen can move
     * on to the code step.
     */
    val emailStatus = combineTwo(
        anagraficaRepository.changeEmailSuccess,
        anagraficaRepository.changeEmailError
    ) { _, error ->
        if (error == null) confirmEvent.value = Unit
    }

    init {
        // The repository value is read once, at construction; if it is null, the input starts as
        // an empty string.
        val seededEmail = anagraficaRepository.customerEmail.value
        emailInput.value = seededEmail.orEmpty()
    }

    fun submitEmail() {
        liveEventManager.error.value = null
        val email = emailInput.value?.trim()
        // A null input, or one that is blank after trimming, returns before loading is shown or
        // any request is made. emailValid is not consulted here.
        if (email.isNullOrEmpty()) return
        liveEventManager.loading.postValue(true)
        anagraficaRepository.makeChangeEmailRequest(viewModelScope, email)
    }

    companion object {
        const val TAG = "ChangeEmailViewModel"
    }

    /**
     * The repository state is shared with ChangeEmailOtpViewModel, so clearing it here resets what
     * that screen would observe next.
     */
    override fun onCleared() {
        anagraficaRepository.changeEmailResponse.value = null
        anagraficaRepository.changeEmailSuccess.clear()
        anagraficaRepository.esitoEvent.clear()
        super.onCleared()
    }

    /** The app's event hub, as the shared callbacks read it. */
    val viewState: LiveEventManager get() = liveEventManager
    /** The customer repository the confirmed e-mail is reported to. */
    val customerRepository: CustomerRepository get() = anagraficaRepository
}
