/*
 * Backs a screen listing the documents of the user's assets, filterable by asset type. The init
 * block counts, per type, the assets that have documents, builds filters from those counts and
 * selects the all filter, so documents, derived from selectedFilter, starts with every asset.
 * Tapping a document (onResult) starts a PDF download whose result and error come back through
 * shared repository LiveData into pdfShown and the loading flags. polizzaRepository.documents
 * drives allDocumentsShown, which navigates using documentInfo. pdfShown clears the result it
 * reads, and onCleared resets the remaining shared repository state.
 */
package it.brirevio.sara.services

import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.polizza.PolizzaRepository
import it.brirevio.sara.ui.ResultListener
import javax.inject.Inject
import app.livedata.LiveEventManager
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.ui.model.Asset
import app.ui.model.BeneType
import app.ui.model.Document
import okhttp3.internal.toImmutableList
import app.home.combine.getStringResource
import it.brirevio.sara.network.NetworkConfig

class TopDocumentsViewModel @Inject constructor(
  application: Application,
  val liveEventManager: LiveEventManager,
  private val customerRepository: CustomerRepository2,
  val walletRepository: BeniRepository,
  val polizzaRepository: PolizzaRepository,
  private val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application), ResultListener {

	val filters: MutableLiveData<List<DocumentFilter>>

	val isLoadingFirst: LiveData<*>
	val isLoadingSecond: LiveData<*>
	val isEmptyState: LiveData<*>
	val isErrorState: LiveData<*>

	/**
	 * Asset whose all-documents page opens on the next documents emission. It is consumed and
	 * reset to null in allDocumentsShown.
	 */
	var documentInfo: Asset? = null
	val selectedFilter: MutableLiveData<BeneType>
	val selectedFilterLabel: LiveData<*>

	companion object {
		@JvmField val TAG = TopDocumentsViewModel::class.java.simpleName ?: ""
	}

	init {

    var numAuto = 0
    var numCasa = 0
    var numPersona = 0
    var numAltro = 0

		// Counts assets, not documents, and only those with a non-empty document list. An asset
		// that findBene cannot resolve, or whose type is none of the four, is left out of every
		// count.
		walletRepository.getAllBeni().map { it.id }.forEach { stableId ->
      val docs = walletRepository.getDocumenti(stableId)
      if (docs.isNullOrEmpty().not()) {
        walletRepository.findBene(stableId)?.let { asset ->
          when (asset.type) {
            BeneType.VEICOLO -> numAuto++
            BeneType.CASA -> numCasa++
            BeneType.ALTRO -> numAltro++
            BeneType.PERSONA -> numPersona++
            else -> Unit
          }
        }
      }
    }

		val numTot = numAuto + numPersona + numCasa + numAltro

    val newFilters = ArrayList<DocumentFilter>()
		// FILTER_ALL
		val countEnabled = listOf(numAuto, numCasa, numAltro, numPersona).count { it > 0 }
		// Filters appear only when at least two types have documents. For example, 2 cars and 1
		// house give All(3), vehicle(2) and house(1). With only cars, the list stays empty and all
		// documents show without filters.
		if (countEnabled > 1) {
			newFilters.add(DocumentFilter(numTot, getStringResource(R.string.all), BeneType.TUTTI))
			if (numAuto > 0) newFilters.add(DocumentFilter(numAuto, String.format(getStringResource(R.string.asset_type_veicolo), numAuto), BeneType.VEICOLO))
			if (numPersona > 0) newFilters.add(DocumentFilter(numPersona, String.format(getStringResource(R.string.asset_type_persona), numPersona), BeneType.PERSONA))
			if (numCasa > 0) newFilters.add(DocumentFilter(numCasa, String.format(getStringResource(R.string.asset_type_casa), numCasa), BeneType.CASA))
			if (numAltro > 0) newFilters.add(DocumentFilter(numAltro, String.format(getStringResource(R.string.asset_type_altro), numAltro), BeneType.ALTRO))
    }

		filters = MutableLiveData(newFilters.toImmutableList())
		selectedFilter = MutableLiveData(BeneType.TUTTI)
		selectedFilterLabel = selectedFilter.map { it.name }

    saraAnalytics.logNavigation(null, "documenti_in_evidenza")
    // TUTTI starts unselected, so this toggle marks it selected. Nothing happens when the list is
    // empty.
    filters.value?.find { it.type == BeneType.TUTTI }?.also { selectFilter(it) }

		// True while the shared PDF result is null. Any error emission maps the second flag to
		// false.
		isLoadingFirst = customerRepository.pdfFileResult.map { pdf -> pdf == null }
		isLoadingSecond = customerRepository.pdfFileError.map { false }

		// Null and empty document lists both count as empty.
		isEmptyState = polizzaRepository.documents.map { list -> list.isNullOrEmpty() }
		isErrorState = polizzaRepository.documentsError.map { it }
	}

	/**
	 * The downloaded PDF opens (or is shared) through the activity; observed by the fragment. The
	 * shared result is emptied once handled, so no other page's observer, nor a later one, opens it again.
	 */
	val pdfShown: LiveData<Any?> = customerRepository.pdfFileResult.map { pdf ->
		TopDocumentsPdfHandler(this, application).invoke(pdf).also { customerRepository.pdfFileResult.clear() }
	}

	/**
	 * The asset's documents, asked for by its section's "see all", open its page of all documents;
	 * documentInfo is reset either way, so a repeated emission does not navigate again.
	 */
	val allDocumentsShown: LiveData<Unit> = polizzaRepository.documents.map { allDocumentsList ->
		liveEventManager.loading.postValue(false)
		android.util.Log.d(TAG, "allDocumentsItems: $allDocumentsList")
		documentInfo?.let { info ->
			val url = "saraconme://view/native/allDocuments?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
					getStringResource(2131888133) +
					"&pageTitle=" + android.net.Uri.encode(info.displayName) +
					"&id=" + info.id
			liveEventManager.navigationUrlEvent.postValue(url)
		}
		documentInfo = null
	}

	/** The documents of the assets of the selected type, each asset's under a section row with its name and id. */
	val documents: LiveData<List<Any?>> = selectedFilter.map { filter ->
		walletRepository.getAllBeni().filter { filter == BeneType.TUTTI || it.type == filter }.flatMap { asset ->
			val section = walletRepository.getDocumenti(asset.id).orEmpty()
			// Assets without documents add nothing, not even a header. For example, with filter
			// CASA and houses holding 2 and 0 documents, the result is [section, doc, doc].
			if (section.isEmpty()) emptyList() else listOf(BindingListAdapter.Section(mapOf(173 to this, 152 to asset.displayName, 150 to asset.id))) + section
		}
	}

  /**
   * Documents without linkDownload are ignored. The link is a path under the backend base URL.
   */
  override fun onResult(document: Document) {
    document.linkDownload?.also { downloadUrl ->
      val link = NetworkConfig.baseUrl + downloadUrl.removePrefix("/")
      liveEventManager.loading.postValue(true)
      // Tied to viewModelScope, so the download is cancelled when this view model is cleared.
      customerRepository.pdfFileDownload(getApplication<Application>(), link, this.viewModelScope)
    }
  }

	fun selectFilter(filter: DocumentFilter) {
		// Read before the reset below, which would otherwise also clear the tapped filter and make
		// every tap select it.
		val selected = filter.isSelected.value ?: false

		filters.value?.forEach { it.isSelected.setValue(false) }
		filter.isSelected.setValue(selected.not())
		// Tapping the selected filter deselects all filters but leaves selectedFilter, and so the
		// document list, unchanged.
		if (filter.isSelected.value == true) selectedFilter.setValue(filter.type)
	}

	/**
	 * The repositories outlive this screen. Their PDF and document state is emptied so a later
	 * screen does not react to stale results.
	 */
	override fun onCleared() {
		super.onCleared()
		customerRepository.apply {
			pdfFileResult.clear()
			pdfFileError.clear()
		}

		polizzaRepository.apply {
			documents.clear()
			documentsError.postValue(null)
		}
	}
}
