/*
 * Holds the injected application and shared live event manager, and adds no state or logic of its
 * own.
 */
package it.brirevio.sara.guidobene

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

class GuidoBeneSimulatorInfoViewModel @Inject constructor(
    application: Application, val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object
}
