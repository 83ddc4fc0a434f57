/*
 * Holds the two one-shot events that SinistroPassengerEditPromptFragment raises on its edit and
 * delete actions and observes to dismiss itself. The fragment also uses the LiveEventManager and
 * SinistroRepository exposed here.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroPassengerEditPromptViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    //region SingleLiveEvents
    val goEditEvent: SingleLiveEvent<Unit?> =
        SingleLiveEvent()
    val goDeleteEvent: SingleLiveEvent<Unit?> =
        SingleLiveEvent()
    //endregion

    companion object
}
