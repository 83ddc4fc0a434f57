/*
 * View model for the meteo terms screen, built from the Application plus an event manager and the
 * meteo and customer repositories, each kept as a public property.
 */
package it.brirevio.sara.meteo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.meteo.MeteoRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoTermsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val meteoRepository: MeteoRepository,
    val customerRepository: CustomerRepository2
) : AndroidViewModel(application) {

    companion object
}
