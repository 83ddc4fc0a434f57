/*
 * View model with no state of its own beyond the injected live event manager, which it exposes
 * publicly.
 */
package it.brirevio.sara.customercode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

class CustomerCodeViewModel @Inject constructor(application: Application, val liveEventManager: LiveEventManager) : AndroidViewModel(application) {
    companion object {
    }
}
