/*
 * An AndroidViewModel built by constructor injection from the application and a LiveEventManager,
 * and created by the fragment's viewModels delegate.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class TrafficOverVoiceInfoViewModel @Inject constructor(application: Application, liveEventManager: LiveEventManager) : AndroidViewModel(application) {

    companion object
}
