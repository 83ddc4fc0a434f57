/*
 * Hilt-provided Android view model for the regulation screen; it receives the application, live
 * event manager and customer repository but keeps none of them as properties and holds no state.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.CustomerRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

@HiltViewModel
class DistrazioneGuidaRegulationViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    customerRepository: CustomerRepository
) : AndroidViewModel(application) {

    companion object
}
