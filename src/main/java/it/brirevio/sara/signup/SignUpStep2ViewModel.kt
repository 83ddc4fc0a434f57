package it.brirevio.sara.signup

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.PreRegistrazioneResponse
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.utils.DateFormatUtils
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.storage.ResponseHelper
import app.home.combine.getStringResource
import java.text.ParseException
import java.util.Date
import javax.inject.Inject

/**
 * View model of the second sign-up step.
 * @property placeholder the placeholder string.
 * @property mediator a [MediatorLiveData] instance.
 * @property businessFlag a [MutableLiveData] instance with the user category flag.
 * @property birthDateInput a [MutableLiveData] instance with the birth date.
 * @property hasBirthDate a [MutableLiveData] instance with the flag indicating that the birth date is set.
 * @property birthDateText a [MutableLiveData] instance with the birth date.
 * @property fiscalCodeFlag a [MutableLiveData] instance with a flag observed by [iconMediator].
 * @property isValid a [MutableLiveData] instance with a validity flag.
 * @property fiscalCodeInput a [MutableLiveData] instance with the fiscal code.
 * @property isLoading a [MutableLiveData] instance with the loading flag.
 * @property navigationEvent a [SingleLiveEvent] instance.
 * @property dateEvent a [SingleLiveEvent] instance.
 * @property statusState a [MutableLiveData] instance with the current sign-up status.
 * @property iconMediator a [MediatorLiveData] instance with the state of the status icon.
 * @property hasError a [MutableLiveData] instance with the flag indicating that the input contains errors.
 * @property customerResult the mapped value of [CustomerRepository.customerResultData].
 * @property customerStatus the mapped value of [CustomerRepository.customerStatusData].
 * @property birthDate the birth date.
 * @property liveEventManager a [LiveEventManager] instance.
 * @property customerRepository a [CustomerRepository] instance.
 */
@HiltViewModel
class SignUpStep2ViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val customerRepository: CustomerRepository
) : AndroidViewModel(application) {
    /**
     * The birth date.
     */
    var birthDate: Date? = null

    /**
     * The placeholder string.
     */
    @VisibleForTesting
    protected val placeholder: String = getStringResource(R.string.shorthand_date_format)

    /**
     * The mediator instance observing the input values.
     */
    val mediator = MediatorLiveData<Boolean>()

    /**
     * A [MutableLiveData] instance with the user category flag.
     */
    val businessFlag = MutableLiveData(false)

    /**
     * A [MutableLiveData] instance with the birth date.
     */
    val birthDateInput = MutableLiveData("")

    /**
     * A [MutableLiveData] instance with the flag indicating that the birth date is set.
     */
    val hasBirthDate = MutableLiveData(false)

    /**
     * A [MutableLiveData] instance with the birth date.
     */
    val birthDateText = MutableLiveData(placeholder)

    /**
     * A [MutableLiveData] instance with a flag observed by [iconMediator].
     */
    val fiscalCodeFlag = MutableLiveData(false)

    /**
     * A [MutableLiveData] instance with a validity flag.
     */
    val isValid = MutableLiveData(false)

    /**
     * A [MutableLiveData] instance with the fiscal code.
     */
    val fiscalCodeInput = MutableLiveData("")

    /**
     * A [MutableLiveData] instance with the loading flag.
     */
    val isLoading = MutableLiveData(false)

    /**
     * A [SingleLiveEvent] instance.
     */
    val navigationEvent = SingleLiveEvent<Fragment>()

    /**
     * A [SingleLiveEvent] instance.
     */
    val dateEvent = SingleLiveEvent<Date?>()

    /**
     * A [MutableLiveData] instance with the current sign-up status.
     */
    val statusState = MutableLiveData(SignUpStatus.UNSET)

    /**
     * A [MediatorLiveData] instance with the state of the status icon.
     */
    val iconMediator = MediatorLiveData<Drawable>()

    /**
     * A [MutableLiveData] instance with the flag indicating that the input contains errors.
     */
    val hasError = MutableLiveData(false)

    // Read by the screen's binding. The first input is the customer code (birthDateInput), the second
    // the birth date picked in a date picker (birthDateText, its icon iconMediator), the third the
    // VAT number (fiscalCodeInput); the three error flags are those a refused check (601, 602)
    // raises; the date row shows for a private customer; next is enabled while mediator holds true.
    val firstInput: MutableLiveData<String> get() = birthDateInput
    val secondInput: MutableLiveData<String> get() = birthDateText
    val thirdInput: MutableLiveData<String> get() = fiscalCodeInput
    val firstInputError: MutableLiveData<Boolean> get() = hasBirthDate
    val secondInputError: MutableLiveData<Boolean> get() = fiscalCodeFlag
    val thirdInputError: MutableLiveData<Boolean> get() = isLoading
    val showErrorMessage: MutableLiveData<Boolean> get() = hasError
    val pickerOpened: MutableLiveData<Boolean> get() = isValid
    val secondInputBackground: MediatorLiveData<Drawable> get() = iconMediator
    val secondInputVisible = MediatorLiveData<Boolean>().apply { addSource(businessFlag) { value = it != true } }
    val nextEnabled: MediatorLiveData<Boolean> get() = mediator
    val status: MutableLiveData<SignUpStatus> get() = statusState
    val events: LiveEventManager get() = liveEventManager
    /** The date picker's answer goes to [dateEvent] (null when it closes); it opens on the date picked before (null: today). */
    val pickerArgument: SingleLiveEvent<Date?> get() = dateEvent
    val pickerOptions: Date? get() = birthDate
    fun customerId(): String = getPaddedFiscalCode()
    fun selectedDate(): Long? = parseBirthDateMillis()

    /**
     * The mapped value of [CustomerRepository.customerResultData].
     */
    val customerResult = customerRepository.preRegistrazioneResponse.map { response: PreRegistrazioneResponse? ->
        liveEventManager.loading.value = false
        // Loading is cleared for any response, but a null one stops the sign-up step here.
        response?.let {
            val customerData = customerRepository.state
            customerData.id = getPaddedFiscalCode()
            // Only an explicit false counts as a private customer.
            if (businessFlag.value == false) {
                customerData.dataNascita = parseBirthDateMillis()
            } else {
                // A blank or whitespace-only value is stored as null.
                customerData.partitaIva = fiscalCodeInput.value?.trim()?.takeUnless { it.isBlank() }
            }
            // Consents the user has not given yet start as refused
            it.body?.listaConsensiNonEspressi?.forEach { consent ->
                if (consent == "consensoIvass") customerData.consensoIvass = false
                if (consent == "privacySaraEGruppo") customerData.privacySaraEGruppo = false
                if (consent == "privacySocietaTerze") customerData.privacySocietaTerze = false
                if (consent == "privacyProfilazione") customerData.privacyProfilazione = false
                if (consent == "consensoComunicazioniPostContrattuali") customerData.consensoComunicazioniPostContrattuali = false
            }
            // Navigation happens only after the sign-up data is fully filled.
            navigationEvent.value = SignUpStep3Fragment()
        }
    }

    /**
     * The mapped value of [CustomerRepository.customerStatusData].
     */
    val customerStatus = customerRepository.preRegistrazioneResult.map { response: EsitoDTO ->
        liveEventManager.loading.postValue(false)
        when (response.codice) {
            // Codes 601 and 602 get a specific message and set the flags below to true. Every
            // other code shows the generic error.
            602, 601 -> {
                val message = if (response.codice == 601) getStringResource(R.string.signup_error_code_601)
                // Only a businessFlag of exactly true picks the business text.
                else if (businessFlag.value == true) getStringResource(R.string.signup_error_code_602)
                else getStringResource(R.string.signup_error_code_602_b2c)
                liveEventManager.errorMessage.postValue(message)
                hasBirthDate.setValue(true)
                fiscalCodeFlag.setValue(true)
                isLoading.setValue(true)
            }
            // The launch posts an accepted answer's esito here too: no failure.
            ResponseHelper.ESITO_OK -> Unit
            else -> liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * MediatorLiveData forwards source changes only while it has an active observer, so none of
     * these observers run until the mediator is observed.
     */
    init {
        mediator.run {
            addSource(birthDateInput) { text ->
                // The id must be non-blank; a business also needs its VAT number, a private
                // customer a valid birth date.
                value = text!!.trim().isNotBlank() && if (businessFlag.value != false) {
                    fiscalCodeInput.value?.trim()?.isBlank() == false
                } else isValidInput(birthDateText.value!!)
            }

            addSource(birthDateText) { date ->
                val idGiven = birthDateInput.value?.trim()?.isNotBlank() == true
                postValue(if (businessFlag.value == false) isValidInput(date!!) && idGiven
                    else idGiven && fiscalCodeInput.value?.trim()?.isNotBlank() == true)
            }

            addSource(fiscalCodeInput) { vat ->
                val idGiven = !birthDateInput.value?.trim().isNullOrBlank()
                postValue(if (businessFlag.value == false) isValidInput(birthDateText.value!!) && idGiven
                    else vat!!.trim().isNotBlank() && idGiven)
            }
        }

        iconMediator.run {
            addSource(fiscalCodeFlag) { postValue(getStatusIcon(it, isValid.value == true, hasError.value == true)) }

            addSource(isValid) { postValue(getStatusIcon(fiscalCodeFlag.value == true, it!!, hasError.value == true)) }

            addSource(hasError) { value = getStatusIcon(fiscalCodeFlag.value == true, isValid.value == true, it) }
        }
    }

    /**
     * Returns a drawable resource according to the arguments.
     * @param hasInput true if the view has inputs, false otherwise.
     * @param hasFocus true if the view has focus, false otherwise.
     * @param isError true if an error has been received, false otherwise.
     */
    fun getStatusIcon(hasInput: Boolean, hasFocus: Boolean, isError: Boolean): Drawable? {
        // Focus or input selects the enabled icons, otherwise the disabled ones; the error flag
        // then picks the invalid variant. Example: no input, no focus and an error give
        // sara_sign_up_disabled_invalid.
        return if (hasInput || hasFocus)
            if (isError)
                ContextCompat.getDrawable(getApplication<Application>(), R.drawable.sara_sign_up_invalid)
            else
                ContextCompat.getDrawable(getApplication<Application>(), R.drawable.sara_sign_up)
        else
            if (isError)
                ContextCompat.getDrawable(getApplication<Application>(), R.drawable.sara_sign_up_disabled_invalid)
            else
                ContextCompat.getDrawable(getApplication<Application>(), R.drawable.sara_sign_up_disabled)
    }

    /**
     * Parses the date in [birthDateText].
     * @return the date in milliseconds, or null if it is missing or cannot be parsed.
     */
    fun parseBirthDateMillis(): Long? {
        // A null text, a ParseException and a null parse result all end in the same null return,
        // so callers cannot tell these cases apart.
        val text = birthDateText.value
        if (text != null) {
            try {
                // DateFormat.parse reads from the start of the text and ignores trailing
                // characters, so extra text after a valid date still parses.
                val date = DateFormatUtils.slashDateFormat.parse(text)
                if (null != date)
                    return date.time
            } catch (e: ParseException) {
            }
        }
        return null
    }

    /**
     * Returns the trimmed value of [birthDateInput].
     * @return the trimmed value, left-padded with zeros up to eight characters.
     */
    fun getPaddedFiscalCode(): String {
        // This reads birthDateInput, and null becomes an empty string. Example: " 1234 " trims to
        // "1234" and is padded to "00001234"; null gives "00000000"; eight or more characters come
        // back unchanged.
        var fiscalCode = birthDateInput.value?.trim() ?: ""
        if (fiscalCode.length < 8) {
            repeat(8 - fiscalCode.length) {
                fiscalCode = "0$fiscalCode"
            }
        }
        return fiscalCode
    }

    /**
     * Validates the input.
     * @param input the input string.
     * @return true if the input is not equal to the placeholder and [isValid] contains a false value, false otherwise.
     */
    fun isValidInput(input: String): Boolean
        = !input.equals(placeholder, false) && false == isValid.value

    /**
     * Every source added in init is removed here, which releases the observers that hold a
     * reference to this view model.
     */
    override fun onCleared() {
        mediator.run {
            removeSource(birthDateInput)

            removeSource(birthDateText)

            removeSource(fiscalCodeInput)
        }

        iconMediator.run {
            removeSource(fiscalCodeFlag)

            removeSource(isValid)

            removeSource(hasError)
        }

        // Both repository holders that feed customerResult and customerStatus are cleared as this
        // view model goes away.
        customerRepository.run {
            preRegistrazioneResponse.clear()

            preRegistrazioneResult.clear()
        }

        super.onCleared()
    }

    companion object
}
