/*
 * Holds the bottom prompt's state: a one-shot event stream that the fragment treats as a dismiss
 * signal, and a showConsents flag that stays false until the fragment sets it from its arguments.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.customer.CustomerRepository2

class DistrazioneGuidaBottomPromptViewModel @Inject constructor(application: Application, val distrazioneGuidaRepository: DistrazioneGuidaRepository, val customerRepository: CustomerRepository2, val liveEventManager: LiveEventManager) : AndroidViewModel(application) {
    val events = SingleLiveEvent<Unit>()
    val showConsents = MutableLiveData(false)
    companion object {
    }
}
