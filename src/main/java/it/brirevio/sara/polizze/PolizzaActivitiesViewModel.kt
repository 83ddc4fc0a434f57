package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.polizza.PolizzaRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * ViewModel that handles the activities section of a policy.
 */
class PolizzaActivitiesViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    val polizzaRepository: PolizzaRepository,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {
    companion object {
        const val TAG = "PolizzaActivitiesViewModel"
    }

    val pathEvents = ArrayList<Any>()
    val termLiveData = MutableLiveData<Int?>(null)
    val expiringLiveData = MutableLiveData<Int?>(null)
    val benefitId = MutableLiveData<String?>()
    val expiredFlag = MutableLiveData<Boolean>()
    /**
     * map is lazy: handleDashboardItemEvent runs only while titleData has an active observer, and
     * once per benefitId value, null included.
     */
    private val dashboardPolizzeLiveData =
        benefitId.map { walletRepository.getBene(it) }

    val loadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * The title is null whenever the dashboard item is null.
     */
    val titleData = dashboardPolizzeLiveData.map { asset ->
        // The cases of the asset's policy are read once its asset is known, with no error left from
        // before (the empty page shows only once the error flag says none).
        asset?.polizza?.idSara?.let { polizzaRepository.casesError.value = null; loadingLiveData.value = true; polizzaRepository.cases(it, viewModelScope) }
        asset?.displayName
    }
    /**
     * Details follow the repository's timeline request, not benefitId, and are null while that
     * request holds null.
     */
    val detailData = polizzaRepository.cases.map {
        loadingLiveData.value = false
        it
    }
    /** True once the cases could not be read. */
    val statusData = polizzaRepository.casesError.map {
        loadingLiveData.value = false
        it != null
    }
    val combinedState =
        combineThree(detailData, statusData, loadingLiveData, ActivitiesEmptyPredicate())
}
