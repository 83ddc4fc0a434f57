package it.brirevio.sara.guidobene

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
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

@HiltViewModel
class GuidoBeneMovementListViewModel @Inject constructor(
    application: Application,
    val walletRepository: BeniRepository,
    val guidoBeneRepository: GuidoBeneRepository,
    val saraAnalytics: AnalyticsTracker,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val TAG: String = GuidoBeneMovementListViewModel::class.java.simpleName
    }

    val argIdBene = MutableLiveData<String?>()

    val pageLive = argIdBene.map { (if ((it == null)) "Movimenti dal - Storico Movimenti" else "Movimenti dettaglio - Storico Movimenti") }

    /**
     * The telematics voucher of the bene, read from the wallet once per argIdBene change; a later
     * change to beni does not re-map. Null when no bene matches, and loadMovements then does nothing.
     */
    val beneIdLive = argIdBene.map { argIdBene -> argIdBene?.let { walletRepository.findBene(it) }?.activeOptions?.octo?.numeroVoucher }
    val isLoading = MutableLiveData(false)
    /** The detail of the movement last opened (delivered by the shared callback). */
    val detailContent = MutableLiveData<it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody?>()

    val messageEvent = SingleLiveEvent<String>()
    // A page (or its failure, below) ends the loading that loadMovements started.
    val movementsLive = guidoBeneRepository.movementsEvent.map { isLoading.value = false; it }
    val pageCursor = guidoBeneRepository.lastIdEvent.map { it }
    var isFirstPage = true
    val movementsErrorLive = guidoBeneRepository.movementsErrorEvent.map { isLoading.value = false; it }

    /**
     * True only when not loading, no error is present and the list is empty.
     */
    val emptyStateLive = combineThree(movementsLive, movementsErrorLive, isLoading) { movements, error, loading ->
        (loading != true && error == null && movements?.isEmpty() == true) // no list yet (before the first page) is no empty state
    }

    /**
     * True once there is no next-page cursor, or whenever the empty state applies.
     */
    val visibilityLive = combineTwo(pageCursor, emptyStateLive) { cursor, showAlways ->
        (cursor == null || showAlways == true)
    }

    /** The error page shows while the last movements request failed. */
    @JvmField
    val showError: LiveData<Boolean> = movementsErrorLive.map { it != null }

    val detailLive = guidoBeneRepository.movementDetailEvent.map { it }
    val errorLive = guidoBeneRepository.detailErrorEvent.map { it }

    fun loadMovements() {
        val beneId = this.beneIdLive.value
        if (beneId != null) {
            Log.d(TAG, "loadMovements isFirstPage: ${isFirstPage}")
            // The first page passes a null cursor and shows isLoading; later pages continue from
            // the last cursor and signal loadingMore instead.
            if (this.isFirstPage) {
                this.isLoading.value = true
            } else {
                this.liveEventManager.loading.value = true
            }
            guidoBeneRepository.movements(beneId, if (this.isFirstPage) null else this.pageCursor.value, viewModelScope)
        }
    }

    override fun onCleared() {
        guidoBeneRepository.clearCaches()
        super.onCleared()
    }
}
