/*
 * Holds a contact form prefilled from the customer repository's current user, read once when the
 * view model is built. The four field LiveData values feed a mediator that reports whether all of
 * them are filled. Two further flags mark profile data as missing, and three single-shot events
 * are exposed for the screen.
 */
package it.brirevio.sara.appointment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class ConfirmUserInfoViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val anagraficaRepository: CustomerRepository,
    val appointmentRepository: AppointmentRepository
) : AndroidViewModel(application) {

    val messageEvent = SingleLiveEvent<String>()
    val navigationEvent = SingleLiveEvent<Unit>()


    // region Fields (prefilled from profile)
    val lastName = MutableLiveData<String>().apply { value = loadLastName() }
    val firstName = MutableLiveData<String>().apply { value = loadFirstName() }
    /**
     * Stays null when the repository holds no user yet; later changes to the user are not copied
     * in.
     */
    val phone = MutableLiveData<String>().apply {
        value = anagraficaRepository.utente.value?.telephone
    }
    val email = MutableLiveData<String>().apply {
        value = anagraficaRepository.utente.value?.email
    }
    /**
     * Each source sets its own flag, then recomputes the conjunction, so the value stays unset
     * until a source emits. addressOk tracks lastName and responsabileVenditaOk tracks firstName.
     * Example: lastName "Rossi", firstName "  ", phone and email filled gives false, because a
     * blank string fails isNotBlank.
     */
    val formValid = MediatorLiveData<Boolean>().apply {
        var addressOk = false
        var responsabileVenditaOk = false
        var phoneOk = false
        var emailOk = false

        fun update() {
            value = addressOk && responsabileVenditaOk && phoneOk && emailOk
        }

        addSource(lastName) {
            addressOk = it?.isNotBlank() == true
            update()
        }
        addSource(firstName) {
            responsabileVenditaOk = it?.isNotBlank() == true
            update()
        }
        addSource(phone) {
            phoneOk = it?.isNotBlank() == true
            update()
        }
        addSource(email) {
            emailOk = it?.isNotBlank() == true
            update()
        }
    }
    // endregion


    fun loadLastName(): String? {
        return anagraficaRepository.utente.value?.cognome
    }

    fun loadFirstName(): String? {
        return anagraficaRepository.utente.value?.nome
    }

     /**
      * Computed once from the snapshot at construction and never refreshed. With no user loaded,
      * u?.nome is null, so the value is true.
      */
     val addressMissing = MutableLiveData<Boolean>().apply {
            val u = anagraficaRepository.utente.value
            value = when {
                // a company profile always counts as missing
                u?.flagAzienda == true -> true

                // otherwise missing when Nome is blank/null
                else -> u?.nome.isNullOrBlank()
            }
        }

    /**
     * Same snapshot rule as addressMissing, so a missing user also yields true.
     */
    val emailMissing = MutableLiveData<Boolean>().apply {
        val u = anagraficaRepository.utente.value
        value = when {
            // a company profile always counts as missing
            u?.flagAzienda == true -> true

            // otherwise missing when Cognome is blank/null
            else -> u?.cognome.isNullOrBlank()
        }
    }



    val submitEvent = SingleLiveEvent<Unit>()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
