/*
 * Holds the four driver-contact fields bound by the fragment and derives a submit flag, an error
 * text and a combined summary from them. Observing the summary is what pushes the current values
 * into the repository's shared claim form. The form therefore tracks the fields only while
 * something observes that summary.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineFour
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.CoinvoltoDTO
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroInfoDriverViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val firstNameData = MutableLiveData<String>("")

    val lastNameData = MutableLiveData<String>("")

    val phoneData = MutableLiveData<String>("")

    val emailData = MutableLiveData<String>("")

    // Each source updates its own flag and the result is true only when all four fields are filled
    val canSubmit = MediatorLiveData<Boolean>().apply {
        // Flags start false, and each source first emits its initial empty value on activation,
        // which counts as blank. So the result stays false until all four fields hold non-blank
        // text; for example, three fields filled and email left empty gives false.
        var firstNameValid = false
        var lastNameValid = false
        var phoneValid = false
        var emailValid = false

        addSource(firstNameData) {
            firstNameValid = !it.isNullOrBlank()
            value = firstNameValid && lastNameValid && phoneValid && emailValid
        }

        addSource(lastNameData) {
            lastNameValid = !it.isNullOrBlank()
            value = firstNameValid && lastNameValid && phoneValid && emailValid
        }

        addSource(phoneData) {
            phoneValid = !it.isNullOrBlank()
            value = firstNameValid && lastNameValid && phoneValid && emailValid
        }

        addSource(emailData) {
            emailValid = !it.isNullOrBlank()
            value = firstNameValid && lastNameValid && phoneValid && emailValid
        }

    }

    /**
     * A true flag maps to null, while false or a null flag maps to the mandatory-fields text; the
     * mapping runs only while observed.
     */
    val errorMessage = canSubmit.map { value ->
        if (value == true) { null } else { getStringResource(R.string.mandatory_fields_error) }
    }

    val isLoading = MutableLiveData<Boolean>(false)
    val isError = MutableLiveData<Boolean>(false)
    /**
     * The fourth value joined here comes from emailData, so fields "A", "B", "1", "c" give
     * "A|B|1|c".
     */
    val sinistroSummary = firstNameData
        .combineFour(
            lastNameData,
            phoneData,
            emailData
        ) { firstName, lastName, phone, regNumber ->
            return@combineFour "${firstName}|$lastName|$phone|$regNumber"
    }.map { summary ->
        submitCoinvoltoDriver()
        // Passed through unchanged; this map is there for the call above it, which rewrites the
        // claim form on each emission.
        summary
    }

    val navigateEvent = SingleLiveEvent<Unit?>()
    val messageEvent = SingleLiveEvent<Unit?>()

    /**
     * Replaces the driver on the repository's claim form with a new CoinvoltoDTO built from the
     * current field values, turning null values into empty strings, and marks the driver as not
     * the owner. Each call overwrites the previous driver.
     */
    fun submitCoinvoltoDriver() {
        val claimForm = sinistroRepository.claimForm
        claimForm.conducenteProprietario = false
        claimForm.conducente = CoinvoltoDTO(
            nostro = true,
            idRuolo = CoinvoltoDTO.ID_RUOLO_CONDUCENTE,
            nome = firstNameData.value.orEmpty(),
            cognome = lastNameData.value.orEmpty(),
            telefono = phoneData.value.orEmpty(),
            email = emailData.value.orEmpty()
        )
        Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
    }

    companion object
}
