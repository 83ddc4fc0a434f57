/*
 * Holds no state or behaviour: its constructor takes the injected dependencies without storing
 * them, and the fragment only creates it.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import it.brirevio.sara.network.customer.CustomerRepository2
import javax.inject.Inject

class DistrazioneGuidaFaqViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    customerRepository: CustomerRepository2,
) : AndroidViewModel(application) {

    companion object
}
