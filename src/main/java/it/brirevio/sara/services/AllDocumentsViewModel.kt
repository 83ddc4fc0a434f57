/*
 * Turns an asset id into the documents of that asset's policy and starts the PDF download of a
 * chosen document. The id goes through the assets repository to a policy id. When that id is
 * non-empty, the policy repository's documents reach the screen as Document items. The chosen date
 * feeds the loading and empty flags and the formatted labels. Download results and errors come
 * back through the customer repository's shared LiveData, and their mapped values turn off the
 * shared loading flag that onResult turns on.
 */
package it.brirevio.sara.services

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import app.home.combine.combineTwo
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkConfig
import it.brirevio.sara.network.model.response.DocumentoDTO
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.polizza.PolizzaRepository
import it.brirevio.sara.ui.ResultListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Document

class AllDocumentsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val walletRepository: BeniRepository,
    private val polizzaRepository: PolizzaRepository,
    private val customerRepository: CustomerRepository2,
) : AndroidViewModel(application), ResultListener {

    val documentIdInput = MutableLiveData<String>()

    /**
     * Null when the asset is not found or has no policy.
     */
    private val currentDocumentId =
        documentIdInput.map { value -> walletRepository.findBene(value)?.policy?.idSara }

    /**
     * An empty policy id counts as no id, so the documents list stays empty for it.
     */
    private val loggedUserId: LiveData<String?> =
        currentDocumentId.map { someData -> someData?.takeIf { it.isNotEmpty() } }

    val dateEvent = SingleLiveEvent<Date>()
    val dateInput = MutableLiveData<Date>()
    /**
     * Italian long form: the weekday name, then 'il' with a two-digit day/month/year, then 'alle'
     * with the 24-hour time; null while no date is chosen.
     */
    val formattedDate = dateInput.map { date ->
        date?.let { internalDate ->
            val dateFormatter = SimpleDateFormat(
                "EEEE, 'il' dd/MM/yy 'alle' HH:mm", Locale.ITALY
            )
            dateFormatter.format(internalDate)
        }
    }
    val formattedDateAlt = dateInput.map { date ->
        date?.let { internalDate ->
            val dateFormatter = SimpleDateFormat("dd/MM/yy 'alle' HH:mm", Locale.ITALY)
            dateFormatter.format(internalDate)
        }
    }

    companion object {
        const val TAG = "AllDocumentsViewModel"
    }

    /**
     * Documents are mapped only when both the policy list and a usable policy id are present;
     * otherwise the list is empty. For example, an asset whose policy id is empty shows nothing
     * even when the repository holds documents.
     */
    val documents: LiveData<List<Any>> = combineThree(
        polizzaRepository.documents,
        loggedUserId,
        dateInput
    ) { list1, string2, date3 ->

        when {
            string2 != null && list1 != null -> list1.map { data ->
                Document(data.titolo, data.tipo, data.dataUltimoAggiornamento, data.linkDownload, data.nomeFile)
            }
            else -> emptyList()
        }
    }

    /**
     * True only while the list has not been computed yet and a date is chosen.
     */
    val isLoading: LiveData<Boolean> = documents.combineTwo(
        dateInput
    ) { string1, string2 ->
        string1 == null && string2 !== null

    }

    /**
     * Same as isLoading, but also true when the list is computed and empty.
     */
    val isEmpty: LiveData<Boolean> = documents.combineTwo(
        dateInput
    ) { string1, string2 ->
        string1.isNullOrEmpty() && string2 !== null
    }

    /** The unfiltered empty page: no documents while no date is chosen. */
    @JvmField
    val emptyPageVisible: LiveData<Boolean> = documents.combineTwo(dateInput) { list, date ->
        list.isNullOrEmpty() && date == null
    }

    /** Whether a date filter is chosen; it picks which filter button shows. */
    @JvmField
    val dateSelected: LiveData<Boolean> = dateInput.map { it != null }

    /**
     * This map and customerPolizze both switch the loading flag off, but they run only while
     * observed; the fragment observes them for that reason.
     */
    val customerWallet: LiveData<String> = customerRepository.pdfFileResult.map { _ ->
        liveEventManager.loading.value = false
        application.getString(R.string.wallet_success_down_doc)
    }

    /**
     * The downloaded PDF opens (or is shared) through the activity. The shared result is emptied
     * once handled, so no other page's observer, nor a later one, opens it again.
     */
    val pdfShown: LiveData<Any?> = customerRepository.pdfFileResult.map { pdf ->
        AllDocumentsPdfHandler(this, application).invoke(pdf).also { customerRepository.pdfFileResult.clear() }
    }

    val customerPolizze: LiveData<String> = customerRepository.pdfFileError.map { _ ->
        liveEventManager.loading.value = false
        getApplication<Application>().getString(R.string.wallet_error_down_doc)
    }

    /**
     * Called with the tapped document; a document without a link does nothing.
     */
    override fun onResult(document: Document) {
        when (document.linkDownload) {
            null -> {
            }
            else -> {
                // The link is a path under the backend base URL.
                val realURL = NetworkConfig.baseUrl + document.linkDownload.orEmpty().removePrefix("/")
                liveEventManager.loading.value = true

                // Runs in viewModelScope, so the download is cancelled when this view model is
                // cleared.
                customerRepository.pdfFileDownload(
                    getApplication(), realURL,
                    viewModelScope
                )
            }
        }
    }

    override fun onCleared() {
        // The repositories outlive this view model, so their results are emptied here; otherwise a
        // later screen could receive this screen's stale download, error or documents.
        customerRepository.pdfFileResult.clear()
        customerRepository.pdfFileError.clear()
        polizzaRepository.documents.clear()
        dateInput.value = null
        super.onCleared()
    }

    /** The assets' repository, for the shared callbacks that look an asset up by id. */
    val beniRepository: BeniRepository get() = walletRepository
}
