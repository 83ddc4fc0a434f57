/*
 * Holds the observable state for one step of a request: two one-shot events, a loading flag that
 * starts at false, and the injected repositories that the screen reads through it.
 */
package it.brirevio.sara.carroattrezzi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.customer.BeniRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class CarroattrezziRequestMapFindLocationViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    val carroattrezziRepository: CarroattrezziRepository,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val navigationEvents = SingleLiveEvent<Unit>()
    val messageEvents = SingleLiveEvent<Unit>()
    /**
     * Starts at false, so a bound view shows no progress until something sets it.
     */
    val loading = MutableLiveData(false)
    companion object

}
