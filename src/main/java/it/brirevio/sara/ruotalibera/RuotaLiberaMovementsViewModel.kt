/*
 * Holds the state of the movements screen and starts page loads through RuotaLiberaRepository.
 * Most values are LiveData derived from the repository's shared states: the movement list, page
 * cursor, date bounds and error. The view model itself owns only the bene id, the date filter, the
 * loading flag and isFirstPage. loadMovements either republishes a first page cached per voucher
 * or launches fetchMovements on the IO dispatcher. onCleared empties the repository cache and
 * states because they are held there rather than here.
 */
package it.brirevio.sara.ruotalibera

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import app.home.combine.combineTwo
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import it.brirevio.sara.network.ruotalibera.fetchMovements
import app.livedata.SingleLiveEvent
import app.dispatch.ActionDispatcher2

class RuotaLiberaMovementsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val ruotaLiberaRepository: RuotaLiberaRepository,
    private val walletRepository: BeniRepository,
    val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "RuotaLiberaMovementsViewModel";
    }

    val beneficiaryId = MutableLiveData<String?>()
    val isLoading = MutableLiveData<Boolean>(false)
    val messageEvent = SingleLiveEvent<String?>()
    /**
     * A null id gives null. Otherwise it gives the bene with that id, falling back to the first of
     * the list; first() throws NoSuchElementException if the list is empty.
     */
    val beneficiary =
        combineTwo(beneficiaryId, walletRepository.beniListEvent) { beneId, beniList ->
            beneId?.let {
                beniList.find { it.id == beneId } ?: beniList.first()
            }
        }
    /**
     * The telematics voucher of the bene, which the trips are asked and cached by. Each id, even a
     * repeated one, yields a new source, so the fragment's reload observer fires every time.
     */
    val currentBeneId = beneficiaryId.switchMap { beneId ->
        MutableLiveData<String?>(beneId?.let { walletRepository.findBene(it) }?.activeOptions?.octo?.numeroVoucher)
    }
    val dateFrom = MutableLiveData<Date?>(null)
    val dateTo = MutableLiveData<Date?>(null)
    /**
     * True when either repository bound is null, so it is also true while the filter is only half
     * set.
     */
    val emptyStateFlag = combineTwo(
        ruotaLiberaRepository.minDateLiveData,
        ruotaLiberaRepository.maxDateLiveData
    ) { minDate, maxDate ->
        minDate == null || maxDate == null
    }
    /**
     * Rebuilt on each list published; three movements give "(3)".
     */
    val movementsTitle = ruotaLiberaRepository.movementsState.switchMap { movementsList ->
        movementsList.let {
            MutableLiveData<String?>("(${movementsList.size})")
        }
    }
    val pageCursor =
        ruotaLiberaRepository.lastIdState.switchMap { movements ->
            movements.let {
                MutableLiveData<String?>(it);
            }
        }
    var isFirstPage = true

    /** The pages loaded so far; each one ends the loading that loadMovements started. */
    val movementsLive = ruotaLiberaRepository.movementsState.map(ActionDispatcher2(this, 20))

    val filterLabel =
        combineTwo(dateFrom, dateTo) { from, to ->
            if (from == null && to == null) null
            else "${DateFormatUtils.formatDate(from)} - ${DateFormatUtils.formatDate(to)}"
        }

    /**
     * Once a list has been published, the title is never empty, so the summary then shows whenever
     * isLoading is not true, with or without a filter.
     */
    val showFilterSummary: LiveData<Boolean> =
        combineThree(movementsTitle, filterLabel, isLoading) { mvTitle, filterLabel, isLoading ->
            isLoading != true && (!filterLabel.isNullOrEmpty() || !mvTitle.isNullOrEmpty())
        }
    /**
     * Recomputed when showFilterSummary changes as well, but the result depends only on whether a
     * page cursor exists.
     */
    val canLoadMore = combineTwo(pageCursor, showFilterSummary) { pageCursor, _: Boolean? ->
        pageCursor != null
    }
    /**
     * The day span between the repository's bounds, clamped at zero: bounds in reverse order give
     * 0 instead of a negative count, and a missing bound gives 0.
     */
    val itemCount = combineTwo(
        ruotaLiberaRepository.minDateLiveData,
        ruotaLiberaRepository.maxDateLiveData
    ) { minDate, maxDate ->
        when {
            minDate != null && maxDate != null -> {
                val diff = DateFormatUtils.daysBetween(minDate, maxDate)
                if (diff < 0) 0 else diff
            }
            else -> 0
        }
    }
    val showEmptyView = combineTwo(
        ruotaLiberaRepository.minDateLiveData,
        ruotaLiberaRepository.maxDateLiveData
    ) { minDate, maxDate ->
        minDate == null || maxDate == null
    }

    // bene: state read by the movements screen binding (fragment_ruotalibera_movements)

    /** True once a loaded page holds no movement; false while nothing is loaded. */
    @JvmField val isEmpty: LiveData<Boolean> = ruotaLiberaRepository.movementsState.map { it != null && it.isEmpty() }

    /** True after a request for movements failed. */
    @JvmField val isError: LiveData<Boolean> = ruotaLiberaRepository.errorState.map { it != null }

    /** A period filter is set when both of its bounds are. */
    @JvmField val hasActiveFilters: LiveData<Boolean> = emptyStateFlag.map { !it }

    /** True once the period filter is set or removed (both bounds or neither), which reloads the trips. */
    val filterSettled = combineTwo(ruotaLiberaRepository.minDateLiveData, ruotaLiberaRepository.maxDateLiveData) { min, max -> (min == null) == (max == null) }

    /** Filters in force, shown on the toolbar badge: the period filter is the only one. */
    @JvmField val filtersCount: LiveData<Int> = hasActiveFilters.map { if (it) 1 else 0 }

    fun loadMovements() {
        // Without a voucher for the current bene there is nothing to load, so a null currentBeneId
        // makes the call a no-op.
        currentBeneId.value?.let { currentBeneId ->
            Log.d(TAG, "loadMovements isFirstPage: $isFirstPage")
            when {
                // A first page raises this screen's isLoading. A later page raises the shared
                // liveEventManager.loading instead, so the list stays visible while more is
                // fetched.
                isFirstPage -> isLoading.value = true
                else -> liveEventManager.loading.value = true
            }
            // Even when isFirstPage is false, lastId is null if no cursor has been published yet.
            // The request is then treated as a first page, and the cache branch below can serve
            // it.
            val lastId = if (isFirstPage) null else pageCursor.value
            val fromDate = dateFrom.value?.let { DateFormatUtils.formatYearMonthAndDayWithDash(it.time) }
            val toDate = dateTo.value?.let { DateFormatUtils.formatYearMonthAndDayWithDash(it.time) }
            val scope = viewModelScope
            val movementsMap = ruotaLiberaRepository.movementsByVoucher
            Log.d(RuotaLiberaRepository.TAG, "movementsMap.size: ${movementsMap[currentBeneId]?.size}")
            // A first page already cached for this bene is published again instead of being reloaded
            if (movementsMap[currentBeneId] != null && (movementsMap[currentBeneId] == null || lastId == null)) {
                // The cached page's list, cursor and total are all restored from the per-voucher
                // maps, so the derived title, canLoadMore and empty state match the cached page.
                ruotaLiberaRepository.movementsState.postValue(movementsMap[currentBeneId])
                ruotaLiberaRepository.lastIdState.postValue(ruotaLiberaRepository.lastIdByVoucher[currentBeneId])
                ruotaLiberaRepository.totalCountState.postValue(ruotaLiberaRepository.countByVoucher[currentBeneId])
                return
            }
            // Runs off the main thread; an exception from fetchMovements goes to the repository's
            // exceptionHandler instead of escaping the coroutine. The launch is cancelled with
            // viewModelScope.
            scope.launch(ruotaLiberaRepository.exceptionHandler + Dispatchers.IO) {
                ruotaLiberaRepository.fetchMovements(currentBeneId, lastId, fromDate, toDate)
            }
        }
    }

    fun openMovementsFilter() {
        // The query flags ask for the filter screen to open as a new fragment on top of this one,
        // kept in the back stack, with a bottom enter animation.
        liveEventManager.navigationUrlEvent.value =
            "saraconme://view/native/ruotaliberaMovementsFilter?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"

    }

    override fun onCleared() {
        // The cache and states live in the repository, not in this view model, so they are emptied
        // here. Resetting the date bounds also means the next movements screen starts with no
        // filter.
        ruotaLiberaRepository.movementsByVoucher.clear()
        ruotaLiberaRepository.movementsState.reset()
        ruotaLiberaRepository.infoState.reset()
        ruotaLiberaRepository.lastIdState.reset()
        ruotaLiberaRepository.totalCountState.reset()
        ruotaLiberaRepository.errorState.reset()
        ruotaLiberaRepository.minDateLiveData.value = null
        ruotaLiberaRepository.maxDateLiveData.value = null
        super.onCleared()
    }

}
