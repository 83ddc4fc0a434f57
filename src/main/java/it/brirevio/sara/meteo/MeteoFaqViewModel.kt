/*
 * Holds nothing yet: the live event manager and customer repository are plain constructor
 * parameters, so they are not stored, and only the application reaches the superclass.
 */
package it.brirevio.sara.meteo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoFaqViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    customerRepository: CustomerRepository
) : AndroidViewModel(application) {

    companion object
}
