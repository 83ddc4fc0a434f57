/*
 * Backs the meteo deactivation prompt: it carries the event its fragment observes to dismiss
 * itself and exposes the injected MeteoRepository to the bound layout through parentModel.
 */
package it.brirevio.sara.meteo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.meteo.MeteoRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class MeteoDeactivateBottomPromptViewModel @Inject constructor(
    application: Application,
    private val meteoRepository: MeteoRepository,
    val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

    val liveEvent = SingleLiveEvent<Unit?>()

    /** The repository the confirm callback tells to deactivate the alerts (ParentFragmentProvider2). */
    val parentModel: MeteoRepository get() = meteoRepository

    companion object
}
