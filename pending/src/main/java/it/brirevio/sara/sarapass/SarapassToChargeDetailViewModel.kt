package it.brirevio.sara.sarapass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.home.combine.combineTwo
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sarapass.SarapassRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SarapassToChargeDetailViewModel @Inject constructor(
    application: Application, val sarapassRepository: SarapassRepository,
    val walletRepository: BeniRepository, liveEventManager: LiveEventManager
) : AndroidViewModel(application) {


    companion object {}

    val liveEvent = SingleLiveEvent<Unit>()

    val beneId = MutableLiveData<String?>()
    val tripId = MutableLiveData<Int?>()

    /**
     * Recomputed when the bene detail or tripId changes. A new beneId switches to a fresh
     * detailBene source.
     */
    val tripDetails = combineTwo(
        beneId.switchMap { walletRepository.detailBene(it) }, tripId
    ) { bene, _ ->
        if (bene !== null && bene.status.sarapassData !== null && bene.status.sarapassData.tripsDetails !== null) {
            // first throws NoSuchElementException if no trip id equals tripId.value. It reads
            // tripId.value, not the combined second value.
            bene.status.sarapassData.tripsDetails.first { it.trip_id.toInt() == tripId.value }
        } else {
            null
        }
    }
}
