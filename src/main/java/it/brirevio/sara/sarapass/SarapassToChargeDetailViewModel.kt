/*
 * Holds the state of the trip detail sheet. The fragment writes beneId and tripId, and tripDetails
 * picks the matching trip out of the repository's trips to charge. The fragment observes liveEvent
 * to close the sheet.
 */
package it.brirevio.sara.sarapass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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

    /**
     * Carries no payload; each emission tells the sheet to dismiss.
     */
    val liveEvent = SingleLiveEvent<Unit>()

    val beneId = MutableLiveData<String?>()
    /**
     * Stays null until the fragment sets it from its arguments.
     */
    val tripId = MutableLiveData<Int?>()

    /**
     * Recomputed when the trips to charge or tripId change: the trip whose id is tripId, or null.
     */
    val tripDetails = combineTwo(sarapassRepository.tripsToCharge, tripId) { trips, id ->
        trips?.firstOrNull { it.id == id }
    }
}
