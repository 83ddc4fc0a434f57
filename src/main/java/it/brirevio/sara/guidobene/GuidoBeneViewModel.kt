package it.brirevio.sara.guidobene

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody
import it.brirevio.sara.network.model.response.MovementDTO
import javax.inject.Inject

class GuidoBeneViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    val saraAnalytics: AnalyticsTracker,
    val guidoBeneRepository: GuidoBeneRepository
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "GuidoBeneViewModel"
    }

    var pageIndex = 0
    val selectedItem = MutableLiveData<String?>()
    /**
     * The label is "" when the list is unset, the selection is null, or no bene's idInt matches.
     */
    val selectedLabel: LiveData<String?> = selectedItem.map { item ->
        walletRepository?.beniLiveData?.value?.find { bene -> bene.id == item }?.displayName ?: ""
    }

    @JvmField
    val selectedTarget: LiveData<Int> =
        selectedItem.map {
            // An id starting with "SART" maps to 2. Any other id, or null, maps to 0.
            it?.let { if (it.startsWith("SART")) 2 else 0 } ?: 0
        }

    @JvmField
    val tabSelection: LiveData<Int> =
        selectedItem.map { pageIndex }

    val titleLiveData = MutableLiveData("")
    val movementsLiveEvent = SingleLiveEvent<Pair<List<MovementDTO>, (MovementDTO) -> Unit>>()
    val scoreLiveEvent = SingleLiveEvent<GuidoBeneScoreBody>()
    val errorLiveEvent = SingleLiveEvent<Unit?>()
    /** Shows (first) the error dialog, whose button runs the second. */
    val dialogLiveEvent = SingleLiveEvent<Pair<Boolean, () -> Unit>>()
    /** The page's data loaded: a success reselects the saved tab. */
    val resultLiveEvent = SingleLiveEvent<Result<Unit>>()
    val backTitle = MutableLiveData("")

    private val pageCount = MutableLiveData<Int?>()
    /**
     * pageState stays "" until both the selection and the page count are non-null, and then equals
     * the selection.
     */
    val pageState = combineTwo(selectedItem, pageCount) { selection, count ->
        if (selection == null || count == null) "" else selection
    }
    val pageSelection = MutableLiveData<Int?>(null)
    val loadingFlag = AtomicBoolean(false)

    /** The selected vehicle's telematics box reports an anomaly: the page's error tip shows. */
    val octoAnomaly = combineTwo(selectedItem, walletRepository.beniLiveData, GuidoBeneFlagLambda(0))

    /**
     * The score the vehicle's score tab loads from its telematics box: the page shows it under its
     * tabs, apart from the error tip, or its error.
     */
    val headerScore = combineTwo(guidoBeneRepository.scoreBodyEvent, guidoBeneRepository.scoreErrorEvent) { score, error ->
        if (score != null) scoreLiveEvent.value = score else if (error != null) errorLiveEvent.value = null
    }

    override fun onCleared() {
        super.onCleared()
        guidoBeneRepository.clearCaches()
    }
}
