package it.brirevio.sara.sarapass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import it.brirevio.sara.BR
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.utils.binding.BindingListAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.sarapass.SarapassRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

/**
 * Export screen state for one beneficiary. The labels, counts and error text are all derived from
 * shared repository state.
 */
class SarapassToChargeExportViewModel @Inject constructor(
    application: Application,
    val sarapassRepository: SarapassRepository,
    val walletRepository: BeniRepository,
    anagraficaRepository: CustomerRepository,
    val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

    companion object {
        val TAG = SarapassToChargeExportViewModel::class.java.simpleName
    }

    val beneficiaryId = MutableLiveData<String>()
    val beneficiaryLabel = beneficiaryId.map {
        // Gives "name lastname", or an empty string when the document has no data.
        return@map walletRepository.findBene(it)?.let { "${it.ownerName.orEmpty()} ${it.ownerSurname.orEmpty()}" } ?: ""
    }
    val customerName = anagraficaRepository.utente.map { it?.nome ?: "" }

    /** The beneficiary's vehicle, its policy and Telepass codes, and the user: the export request reads them. */
    @JvmField val vehicle = beneficiaryId.map { walletRepository.getVeicolo(it) }
    @JvmField val user = anagraficaRepository.utente
    /** The trips to charge, each with its selected flag. */
    @JvmField val trips = sarapassRepository.tripsToCharge

    /** Whether any trip is selected (it starts from the shared trips' selection, the trip rows set it, the export button is enabled by it); null while there is no list. */
    val isLoading = MutableLiveData<Boolean?>(trips.value?.any { it.selected })

    // Selection in the export list (the item_sarapass_section_selectable and item_sarapass_trip_to_charge_selectable rows)
    /** The trips to charge by section (month) title, in list order. */
    val tripsBySection: LiveData<Map<String, List<SarapassTripDTO>>?> = trips.map { it?.groupByTitle()?.toMap() }
    /** The section row of each title (its key, read back by its click); variable 151 holds whether all its trips are selected, the view model takes the click. */
    val sectionItems: LiveData<Map<String, BindingListAdapter.Section>?> = tripsBySection.map { groups ->
        groups?.mapValues { (title, group) -> BindingListAdapter.Section(mapOf(BR.allDocuments to title, 151 to group.all { it.selected }, BR.viewModel to this)) }
    }
    /** The rows of the list: each section row, then its trips. */
    val listItems: LiveData<List<Any?>?> = sectionItems.map { sections ->
        sections?.flatMap { (title, section) -> listOf<Any?>(section) + tripsBySection.value?.get(title).orEmpty() }
    }
    /** Whether any trip is selected: the flag the export button reads. */
    val hasSelection get() = isLoading
    /** Asks the list to redraw its rows after a selection change. */
    val refreshEvent = SingleLiveEvent<Unit>()
    val navigationEvents = SingleLiveEvent<Unit>()
    val sarapassItems = sarapassRepository.tripsToCharge.map { it?.groupByTitle() }
    /** Section header of each group of the export list, by group title (read by the shared list callback). */
    val itemsSort = MutableLiveData<Map<String, Any>>()
    val exportEnabled = sarapassItems.map { !it.isNullOrEmpty() }
    val exportStatus = sarapassItems.map {
        // The document-count message is shown only when the grouped list is non-empty, so
        // exportStatus and exportEnabled always agree.
        if (it.isNullOrEmpty()) getApplication<Application>().getString(R.string.export_empty)
        else
            getApplication<Application>().getString(R.string.export_file_generation, it?.reduceDocumentCount())
    }
    val walletName = sarapassRepository.printedFile.map {
        // The printed file's name; no file gives null.
        it?.name
    }

    /**
     * Error text appears only when printStatus holds an error; otherwise null, so the error view stays
     * empty.
     */
    val exportMessage = sarapassRepository.printStatus.map { if (it != null) getApplication<Application>().getString(R.string.err_export_sarapass) else null }

    /**
     * Both results live in the shared repository, so they are reset here. A later export screen
     * then does not start with this one's file or error.
     */
    override fun onCleared() {
        super.onCleared()
        sarapassRepository.printedFile.clear()
        sarapassRepository.printStatus.value = null

    }

}
