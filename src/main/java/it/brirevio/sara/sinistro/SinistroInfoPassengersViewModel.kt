/*
 * Holds the passenger form's state. The two name inputs start empty, and validityState is
 * recomputed whenever either one changes. It is true while either name is blank, and formValid
 * inverts it for the layout.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroInfoPassengersViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val firstNameInput = MutableLiveData("")
    val lastNameInput = MutableLiveData("")
    val needCompilePassengers = MutableLiveData(false)
    val validityState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each source's latest value is cached here, since a mediator callback receives only the
        // value of the source that changed.
        var firstNameState: String? = null
        var lastNameState: String? = null
        addSource(firstNameInput) { firstName ->
            firstNameState = firstName
            // Example: first "Ann" and last " " give true, because a whitespace-only name counts
            // as blank.
            value = firstNameState.isNullOrBlank() || lastNameState.isNullOrBlank()
        }
        addSource(lastNameInput) { lastName ->
            lastNameState = lastName
            value = lastNameState.isNullOrBlank() || firstNameState.isNullOrBlank()
        }
    }
    /**
     * formValid is true only when both names have non-blank text.
     */
    val formValid = validityState.map({
        !it
    })

    val navigationEvents = SingleLiveEvent<Unit?>()

    companion object {
        const val DEFAULT_STATE = 0
    }
}
