package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.polizza.PolizzaRepository
import it.brirevio.sara.ui.ResultListener
import java.util.Date
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Document
import app.home.combine.combineFour
import app.home.combine.combineThree

@HiltViewModel
class PolizzaDocumentsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val polizzaRepository: PolizzaRepository,
    private val customerRepository: CustomerRepository2,
    private val walletRepository: BeniRepository
) : AndroidViewModel(application), ResultListener {

    companion object {
        const val TAG = "PolizzaDocumentsViewModel"
    }

    val beneId = MutableLiveData<String>()
    val expired = MutableLiveData<Boolean>()

    val beneName: LiveData<String?> = beneId.map { id -> walletRepository.beneById(id)?.denominazione }
    /**
     * Falls back to the "all beni" string when there is no matching bene or it has no
     * denominazione.
     */
    val beneTitle = beneName.map {
        it ?: getApplication<Application>().resources.getString(R.string.polizza_beni_all)
    }

    private val bene = beneId.map { walletRepository.beneById(it) }

    /**
     * A null id list becomes an empty list, so the filter never receives null.
     */
    private val documentsFilter = beneId.map { polizzaRepository.polizzaIds(it) }.map { it.orEmpty() }

    val dateEvents = SingleLiveEvent<Date>()
    val selectedDate = MutableLiveData<Date>()

    val selectedDateLabel = selectedDate.map { it?.application() }
    val selectedDateValue = selectedDate.map { it?.format() }

    val loading = MutableLiveData(false)

    /**
     * Recomputed whenever the repository list, the id filter or the selected date changes.
     */
    val documents = polizzaRepository.documents
        .combineThree(documentsFilter, selectedDate, PolizzaDocumentsFilter(this))

    /**
     * Only LOADING and ERROR are shown. Every other state hides the status view.
     */
    val documentsState = polizzaRepository.documentsError.map {
        when (it) {
            LoadingState.LOADING -> DocumentsState.LOADING
            LoadingState.ERROR -> DocumentsState.ERROR
            else -> DocumentsState.HIDDEN
        }
    }

    val isEmpty =
        documents.combineFour(documentsState, loading, selectedDate, PolizzaDocumentsEnabledChecker())

    val isEnabled =
        loading.combineThree(isEmpty, documentsState, PolizzaDocumentsNoneSelected())

    val isVisible =
        documents.combineFour(documentsState, loading, selectedDate, DocumentsEmptyPredicate())

    val walletData = customerRepository.pdfFileResult
        .map {
            // Pairs with the true posted in onResult, ending the busy state once the PDF result
            // arrives.
            liveEventManager.q.postValue(false)
            this.showDocument(it, false, null)
        }

    val customerData = customerRepository.pdfFileError.map {
        this.showAlertError(it)
    }

    /**
     * Clears the PDF result and error held by the repository and resets the selected date when
     * this view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        customerRepository.pdfFileResult.clear()
        customerRepository.pdfFileError.clear()
        selectedDate.value = null
    }

    /**
     * Documents without a download link are ignored. The link is appended straight after the host,
     * so it must begin with a path.
     */
    override fun onResult(document: Document) {
        document.downloadLink?.let { url ->
            liveEventManager.q.postValue(true)
            customerRepository.pdfFileDownload(
                this.getApplication<Application>(),
                "https://api.insurer.example${url}", viewModelScope
            )
        }
    }
}
