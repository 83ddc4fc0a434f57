/*
 * Holds the editable first and last name of one passenger, seeded from the repository's current
 * claim, and derives isValid from them. isValid turns true only while both names hold non-blank
 * text. Confirm and cancel are one-shot events for the fragment to act on.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroEditPassengersViewModel @Inject constructor(app: Application,
                                                          val liveEventManager: LiveEventManager,
                                                          walletRepository: BeniRepository,
                                                          val sinistroRepository: SinistroRepository
) : AndroidViewModel(app) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts as null when there is no current claim, which isValid treats the same as blank.
     */
    val firstNameInput = MutableLiveData<String>(sinistroRepository.currentClaim?.nome)
    val lastNameInput = MutableLiveData<String>(sinistroRepository.currentClaim?.cognome)
    val isCheckedDamagedPassengerVisible = MutableLiveData(false)

    val isValid =  MediatorLiveData<Boolean>()

    init {
        // Both source callbacks share these flags, so each one recomputes using the other name's
        // last known state. For example, first name "Anna" with last name "  " gives false.
        var firstNameValid = false
        var lastNameValid = false
        isValid.addSource(firstNameInput) { newFirstNameInput ->
            firstNameValid = !newFirstNameInput.isNullOrBlank()
            isValid.value = firstNameValid && lastNameValid
        }

        isValid.addSource(lastNameInput) { newLastNameInput ->
            lastNameValid = !newLastNameInput.isNullOrBlank()
            isValid.value = firstNameValid && lastNameValid
        }
    }

    val confirmEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val cancelEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()

}
