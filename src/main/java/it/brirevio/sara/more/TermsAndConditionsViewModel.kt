package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.customer.CustomerRepository2
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * Holds no state of its own; only the injected dependencies are exposed.
 */
class TermsAndConditionsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val customerRepository: CustomerRepository2
) : AndroidViewModel(application) {

    companion object
}
