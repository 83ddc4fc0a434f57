/*
 * Holds the consent email prompt's state as LiveData that the fragment and its data-bound layout
 * read and write. It starts from the customer email and the stored consent email in the
 * repositories. It keeps the contract email and consent that the fragment supplies later. It also
 * exposes single-shot events for navigation, errors, success and dismissal.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import it.brirevio.sara.network.customer.CommunicationConsentsRepository
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject

class ConsentEmailBottomPromptViewModel @Inject constructor(
    application: Application,
    anagraficaRepository: CustomerRepository,
    communicationConsentsRepository: CommunicationConsentsRepository,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val consentsRepository = communicationConsentsRepository

    val navigateEvent = app.livedata.SingleLiveEvent<Unit>()

    companion object {
        const val TAG = "ConsentEmailBottomPromptViewModel"
    }
    var consent: String? = null
    /**
     * Copies the repository's email once at construction, so later changes to customerEmail do not
     * reach this field.
     */
    val anagraficaEmail = MutableLiveData(anagraficaRepository.customerEmail.value)
    val contractEmail = MutableLiveData<String?>(null)

    val canSubmit = contractEmail.combineTwo(anagraficaEmail) { contractEmail, anagraficaEmail ->
        if (contractEmail.isNullOrBlank() || anagraficaEmail.isNullOrBlank()) return@combineTwo false
        true
    }

    val contractSelected = MutableLiveData(false)
    val anagraficaSelected = MutableLiveData(false)

    /**
     * Falls back to "" when the repository holds no email, so the initial value is never null.
     */
    val selectedEmail = MutableLiveData<String>(
        communicationConsentsRepository.emailData.value ?: ""
    )

    val contractEditable = MutableLiveData(false)
    val anagraficaEditable = MutableLiveData(false)

    val errorMessage = MutableLiveData<String?>(null)
    val showErrorEvent = app.livedata.SingleLiveEvent<Unit>()
    val successEvent = app.livedata.SingleLiveEvent<Unit>()
    val dismissEvent = app.livedata.SingleLiveEvent<Unit>()

    val isLoading = MutableLiveData(false)

    /**
     * The fragment calls this when the email passed in its arguments equals selectedEmail and
     * matches neither option.
     */
    fun selectContractEmail() {
        anagraficaSelected.value = false
        contractSelected.value = false
        contractEditable.value = true
        anagraficaEditable.value = true
    }
}
