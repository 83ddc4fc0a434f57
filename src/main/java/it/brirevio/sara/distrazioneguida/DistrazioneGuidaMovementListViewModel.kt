/*
 * Turns the repository's journey, error, page-offset and score-detail events into the LiveData
 * that the movement list binds to. loadMovements starts a load: it raises a loading flag and picks
 * a page offset, then republishes the cached first page, asks the connector to fetch that page, or
 * re-posts a stored error. Each other stream is mapped from these sources, so it computes values
 * only while something observes it. isFirstPage decides which loading flag is raised and whether
 * errors reach the page.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import app.home.combine.combineTwo
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.distrazioneguida.LocalJourneyFetcher
import javax.inject.Inject
import app.livedata.LiveEventManager

@HiltViewModel
class DistrazioneGuidaMovementListViewModel @Inject constructor(
    application: Application,
    private val authenticationRepository: AuthenticationRepository,
    val distrazioneGuidaRepository: DistrazioneGuidaRepository,
    val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {
    /**
     * Raised by loadMovements for a first page and lowered inside the movements mapping, so it
     * only clears while movements is observed.
     */
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()

    val movements: LiveData<List<DistrazioneGuidaMovement>?> =
        distrazioneGuidaRepository.journeysEvent.map { journeys ->
            // A page ends the loading that loadMovements started.
            if (journeys != null) loading.value = false
            journeys?.map { journey ->
                journey
            }
        }

    val movementsTitle: LiveData<String?> = movements.map { listItemList ->
        (if (listItemList.isNullOrEmpty())
            getApplication<Application>().getString(R.string.no_journeys_label)
        else null)
    }

    /**
     * A list of two journeys gives SUCCESS, an empty list gives EMPTY, and null gives null.
     */
    val movementsStatus: LiveData<DataStatusEnum?> = movements.map { list ->
        when {
            list?.isNotEmpty() == true -> DataStatusEnum.SUCCESS
            list?.isEmpty() == true -> DataStatusEnum.EMPTY
            else -> null
        }
    }

    /** The driving-question row shows while a listed car journey can still be classified. */
    @JvmField
    val questionVisible: LiveData<Boolean> = movements.map { list -> list?.any { it.canDoDrivingQuestionnaire } == true }

    @JvmField
    var isFirstPage = true

    private val scoreLiveData = distrazioneGuidaRepository.errorEvent.map {
        // isFirstPage is read when each error arrives, so changing it later does not re-filter an
        // error already passed on.
        it?.takeIf { isFirstPage }
    }

    /**
     * False only when a first-page error stands, the list is null or empty, and loading is true,
     * e.g. an error, an empty list and loading true.
     */
    private val listState = combineThree(
        movements,
        // listItems
        scoreLiveData,
        // raichuScore
        loading,
        // loading
        combiner = { listItems, raichuScore, oreoLoading -> raichuScore == null || !listItems.isNullOrEmpty() || oreoLoading != true }
    )

    val nextPageId = distrazioneGuidaRepository.pageOffsetEvent.map {
        it
    }


    /**
     * True only when listState is true and the repository has published a non-null page offset.
     */
    val canLoadMore = combineTwo(
        nextPageId,
        // nextPageId
        listState,
        // listState
        combiner = { nextPageId, state -> state == true && nextPageId != null }
    )

    val selectedLiveData: LiveData<DistrazioneGuidaSelectedItem?> =
        distrazioneGuidaRepository.scoreDetailsEvent.map {
            it?.run {
                DistrazioneGuidaSelectedItem(this, isSelected = true)
            }
        }
    val eventLiveData: LiveData<DistrazioneGuidaEvent?> =
        distrazioneGuidaRepository.errorEvent.map { ShowErrorEvent(it) }.map {
            it?.let { lastEvent ->
                if (selectedLiveData.value == null || lastEvent is ShowErrorEvent) lastEvent else null
            }
        }

    fun loadMovements() {
        Log.d(TAG, "loadMovements isFirstPage: $isFirstPage")
        (if (isFirstPage) loading else liveEventManager.loading).value = true
        // A first page always uses offset 0, and a later page falls back to 0 when no next offset
        // has been published yet.
        val nextPage = (if (isFirstPage) null else nextPageId.value) ?: 0
        Log.d(TAG, "loadMovements: nextPageId: $nextPage")
        val scope = viewModelScope
        // Serves the cached first page or a pending error before fetching
        with(distrazioneGuidaRepository) {
            val cached = journeys
            // The cache is served only for offset 0; republishing it runs the movements mapping,
            // which lowers loading.
            if (cached != null && nextPage == 0) {
                journeysEvent.value = cached
                return
            }
            val error = errorState
            if (error == null) {
                // The fetcher gets the repository, the offset and viewModelScope, so work launched
                // in that scope is cancelled when the view model is cleared.
                draroRioConnector.updateJourneyList(LocalJourneyFetcher(this, nextPage, scope))
                return
            }
            // No fetch happens here, so a first-page loading flag stays raised until the page is
            // retried.
            errorEvent.value = error
        }
    }

    /** The empty page shows once the movements have loaded and none came back. */
    @JvmField val empty: LiveData<Boolean> = movements.map { it != null && it.isEmpty() }

    /** The error page shows while a first-page error stands. */
    val error: LiveData<Boolean> = scoreLiveData.map { it != null }

    companion object {
        const val TAG = "DistrazioneGuidaMovementListViewModel"
    }
}
