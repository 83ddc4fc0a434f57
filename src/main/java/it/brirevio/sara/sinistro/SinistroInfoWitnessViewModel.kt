/*
 * Keeps a witness's first and last name and works out whether the form may go on: canProceed turns
 * true only once both names are non-empty. navigateNext is a one-shot signal for moving to the
 * next step.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SinistroInfoWitnessViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    private val _isLoading = MutableLiveData(false)

    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val navigateNext = SingleLiveEvent<Unit?>()
    /**
     * Each source updates only its own flag and then combines both. For example, firstName "Ana"
     * with lastName "" gives false until lastName changes. The value stays null until canProceed
     * has an active observer.
     */
    val canProceed = MediatorLiveData<Boolean>().apply {
        var isFirstNameFilled = false
        var isLastNameFilled = false
        addSource(firstName) { text ->
            isFirstNameFilled = !text.isNullOrEmpty()
            value = isFirstNameFilled && isLastNameFilled
        }
        addSource(lastName) { text ->
            isLastNameFilled = !text.isNullOrEmpty()
            value = isFirstNameFilled && isLastNameFilled
        }
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
