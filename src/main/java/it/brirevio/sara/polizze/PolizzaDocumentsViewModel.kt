/*
 * Holds the state of the policy-documents screen, driven by beneId. beneId is mapped to the asset
 * from BeniRepository, to its title, and to a filter id. Producing that filter id also starts the
 * policy's document fetch. The repository's document list, the filter id and selectedDate are
 * combined into the shown list, and isEmpty, isEnabled and isVisible are derived from the list,
 * the error state, loading and the date. A row tap reaches onResult and starts a PDF download.
 * walletData and customerData turn its outcome into a message and switch off the shared loading
 * flag.
 */
package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.NetworkConfig
import java.text.SimpleDateFormat
import java.util.Locale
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
    val walletRepository: BeniRepository
) : AndroidViewModel(application), ResultListener {

    companion object {
        const val TAG = "PolizzaDocumentsViewModel"
    }

    /**
     * Set from the fragment's arguments; every asset-based map below recomputes when it changes.
     */
    val beneId = MutableLiveData<String>()
    val expired = MutableLiveData<Boolean>()

    /**
     * An unknown id gives a null name, and so does an asset without a display name.
     */
    val beneName: LiveData<String?> = beneId.map { id -> walletRepository.getBene(id)?.displayName }
    /**
     * With no name, the title falls back to the polizza_beni_all string.
     */
    val beneTitle = beneName.map {
        it ?: getApplication<Application>().resources.getString(R.string.polizza_beni_all)
    }

    private val bene = beneId.map { walletRepository.getBene(it) }

    /**
     * This map has side effects: for an asset with a policy it sets loading to true and requests
     * that policy's documents. An unknown asset, or one without a policy, triggers no request and
     * maps to null, which the next map turns into "". Otherwise the emitted value is the policy's
     * idSara, or "" if that is null.
     */
    private val documentsFilter = beneId.map { id ->
        // The documents of the asset's policy are read (from the cache when already read).
        walletRepository.getBene(id)?.let { asset ->
            asset.polizza?.let { p ->
                loading.value = true
                // Every null policy field is sent as an empty string. The request runs in
                // viewModelScope, which ties it to this view model's lifetime.
                polizzaRepository.documents(p.idSara.orEmpty(), p.ramoPolizza.orEmpty(), p.divisione.orEmpty(), p.codicePolizza.orEmpty(),
                    p.codiceVersioneProdotto.orEmpty(), p.numeroContratto.orEmpty(), asset.type.name, null, viewModelScope)
                p.idSara
            }
        }
    }.map { it.orEmpty() }

    val dateEvents = SingleLiveEvent<Date>()
    val selectedDate = MutableLiveData<Date>()

    /**
     * The label gives the full Italian month name and the year, and the value gives a two-digit
     * month and the year. A null date makes both null.
     */
    val selectedDateLabel = selectedDate.map { it?.let { SimpleDateFormat("MMMM yyyy", Locale.ITALY).format(it) } }
    val selectedDateValue = selectedDate.map { it?.let { SimpleDateFormat("MM/yyyy", Locale.ITALY).format(it) } }

    // polizza (layout fragment_polizza_documents): a month is picked, so the "set" filter button shows
    val isFilterSet: LiveData<Boolean> = selectedDate.map { it != null }

    @JvmField val loading = MutableLiveData(false)

    /**
     * The list recomputes whenever the repository's documents, the filter id or the picked month
     * change. PolizzaDocumentsFilter receives this view model as well.
     */
    val documents = combineThree(polizzaRepository.documents, documentsFilter, selectedDate, PolizzaDocumentsFilter(this))

    /**
     * True whenever the repository holds a non-null document error.
     */
    val documentsState = polizzaRepository.documentsError.map { it != null }

    val isEmpty =
        documents.combineFour(documentsState, loading, selectedDate, PolizzaDocumentsEnabledChecker())

    val isEnabled =
        loading.combineThree(isEmpty, documentsState, PolizzaDocumentsNoneSelected())

    val isVisible =
        documents.combineFour(documentsState, loading, selectedDate, DocumentsEmptyPredicate())

    /**
     * postValue lets the mapping run from any thread. The fragment observes this value, so the
     * loading flag set in onResult is turned off when a result arrives.
     */
    val walletData = customerRepository.pdfFileResult
        .map {
            liveEventManager.loading.postValue(false)
            getApplication<Application>().getString(R.string.wallet_success_down_doc)
        }

    val customerData = customerRepository.pdfFileError.map {
        liveEventManager.loading.postValue(false)
        getApplication<Application>().getString(R.string.wallet_error_down_doc)
    }

    /**
     * Clears the repository's shared PDF result and error, and resets the month filter.
     */
    override fun onCleared() {
        super.onCleared()
        customerRepository.pdfFileResult.clear()
        customerRepository.pdfFileError.clear()
        selectedDate.value = null
    }

    /**
     * Only documents with a download link start a download. The leading slash is stripped before
     * the link is appended to baseUrl, so "/doc.pdf" becomes baseUrl + "doc.pdf". Loading stays on
     * until walletData or customerData maps the outcome.
     */
    override fun onResult(document: Document) {
        document.linkDownload?.let { url ->
            liveEventManager.loading.postValue(true)
            customerRepository.pdfFileDownload(
                this.getApplication<Application>(),
                NetworkConfig.baseUrl + url.removePrefix("/"), viewModelScope
            )
        }
    }
}
