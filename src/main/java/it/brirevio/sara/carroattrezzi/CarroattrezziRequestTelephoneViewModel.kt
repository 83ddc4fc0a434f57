/*
 * Keeps the phone number for a request and derives from it whether one has been given. When the
 * model is created, it copies the registration telephone of the current user into phoneNumber,
 * read once from the customer repository. Later changes to that user are not followed.
 */
package it.brirevio.sara.carroattrezzi

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.response.UtenteDTO
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class CarroattrezziRequestTelephoneViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val carroattrezziRepository: CarroattrezziRepository,
    anagraficaRepository: CustomerRepository,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val navigationEvents = SingleLiveEvent<Unit>()
    val phoneNumber = MutableLiveData<String>()
    /**
     * Whether a number has been given: the send button is enabled by it.
     */
    val formattedPhone: LiveData<Boolean> = phoneNumber.map { value ->
        !value.isNullOrBlank()
    }
    companion object {
        const val TAG = "CarroattrezziRequestTelephoneViewModel"
    }

    init {
        // Reads only the current value, so if no user is loaded yet this is null and the number
        // stays unset.
        val user: UtenteDTO? = anagraficaRepository.utente.value
        // A null telephone leaves phoneNumber with no value at all, so formattedPhone emits
        // nothing until the field is first edited.
        user?.telephoneRegistrazione?.let {
            phoneNumber.value = it
        }
    }

}
