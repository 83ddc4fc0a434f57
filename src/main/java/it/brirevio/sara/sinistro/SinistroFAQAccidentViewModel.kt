/*
 * Holds two observable values for a screen: isHelpVisible, which starts true, and forwardEvent, a
 * one-shot event. The repository parameters are not kept as properties.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroFAQAccidentViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val isHelpVisible = MutableLiveData(true)
    val forwardEvent = SingleLiveEvent<Unit?>()

    companion object
}
