package it.brirevio.sara.polizze

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineFour
import app.home.combine.combineThree
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CommunicationConsentsRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import androidx.lifecycle.viewModelScope
import app.livedata.EventLiveData
import app.storage.ResponseHelper
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.customer.SetConsensiComunicazioniCall
import it.brirevio.sara.network.model.request.SetConsensiComunicazioniRequest
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniResponse
import it.brirevio.sara.network.model.response.SetConsensiComunicazioniResponse
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject

class PolizzaConsentsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val anagraficaRepository: CustomerRepository,
    customerRepository: CustomerRepository2,
    val communicationConsentsRepository: CommunicationConsentsRepository,
    val walletRepository: BeniRepository,
    preferencesRepository: PreferencesRepository,
    private val saraAnalytics: AnalyticsTracker

) : AndroidViewModel(application){
    companion object{
        const val TAG = "PolizzaConsentsViewModel"
    }

    val pairEvent = SingleLiveEvent<Pair<String, String>>()
    val secondaryPairEvent = SingleLiveEvent<Pair<String, String>>()
    val messageEvent = SingleLiveEvent<String>()

    val inputText = MutableLiveData("")

    val titleText = MutableLiveData("")
    /**
     * Reading this before selectedText has emitted through maill throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingValue: String
    val selectedText = MutableLiveData<String>()
    val selectedValue = MutableLiveData<String>()

    /**
     * Long names and two-letter codes map to the same code, e.g. "EmailAddress" and "EM" both give
     * "EM"; any other value gives an empty string.
     */
    val formattedValue : LiveData<String> = selectedValue.map {
        when (it) {
            "EmailAddress", "EM" -> "EM"
            "MobilePhoneNumber", "SC" -> "SC"
            "NormalPhoneNumber", "AR" -> "AR"
            else -> ""  // Handle case if it is something else
        }
    }
    val formattedLabel : LiveData<String> = selectedValue.map {
        when (it) {
            "EmailAddress", "EM" -> "Email"
            "MobilePhoneNumber", "SC" -> "Sms"
            "NormalPhoneNumber", "AR" -> "Chiamata da Operatore"
            else -> ""  // Handle case if it is something else
        }
    }
    /** A life policy ("VITA") shows the life policies' consent layout instead of the channel form. */
    val vitaPolicy: LiveData<Boolean> = selectedValue.map { walletRepository.getBene(it)?.polizza?.tipoPolizza == "VITA" }

    /**
     * Title and consent description are joined by a single space. The title is set from the wallet
     * result.
     */
    /** The texts the consent and the signatory lines end with. */
    val consentDescription = MutableLiveData<String?>("")
    val signatoryDescription = MutableLiveData<String?>("")

    val combinedTextA = combineTwo(titleText,consentDescription, {str1,str2->
        "$str1 $str2"
    })

    val combinedTextB = combineTwo(inputText,signatoryDescription, {str1,str2->
        "In quanto firmatario di $str1 $str2"
    })

    // Keeps the last selected text
    private val maill = selectedText.map { value ->
        pendingValue = value
    }

    val mappedSelection = selectedText.map { value ->
        when (value) {
            "EmailAddress", "EM" -> "Email"
            "MobilePhoneNumber", "SC" -> "Sms"
            "NormalPhoneNumber", "AR" -> "Chiamata da Operatore"
            else -> ""
        }
    }

    val statusText = MutableLiveData<String>()
    val modeText = MutableLiveData<String>()

    val loadingVisible = MutableLiveData(false)
    val contentVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val emailConsentEnabled = MutableLiveData(false)
    val smsConsentEnabled = MutableLiveData(false)
    val phoneConsentEnabled = MutableLiveData(false)
    val postalConsentEnabled = MutableLiveData(false)

    /** Each switch of the consents page turns its channel on or off. */
    fun toggleEmailConsent() { emailConsentEnabled.value = emailConsentEnabled.value != true }
    fun toggleSmsConsent() { smsConsentEnabled.value = smsConsentEnabled.value != true }
    fun togglePhoneConsent() { phoneConsentEnabled.value = phoneConsentEnabled.value != true }
    /**
     * True only when email, sms and phone are all disabled. The postal flag is not part of it, so
     * it is false after any select*Mode call.
     */
    val allConsentsValid = combineThree(
        emailConsentEnabled,
        phoneConsentEnabled,
        smsConsentEnabled
    ) { emailEnabled, phoneEnabled, smsEnabled ->
        !emailEnabled && !smsEnabled && !phoneEnabled
    }


    val navigationEvent = SingleLiveEvent<Unit>()
    val fragmentEvent = SingleLiveEvent<Fragment>()
    val toastEvent = SingleLiveEvent<String>()

    val hasSelectedValue: LiveData<Boolean> = selectedValue.map { value: String? ->
        !value.isNullOrEmpty()
    }

    /**
     * Emits an empty span whenever the selected value is empty.
     */
    val selectedValueSpanned: LiveData<Spanned> = combineTwo(selectedValue, hasSelectedValue) { value: String?, hasValue: Boolean? ->
        SpannableString(if (hasValue == true) value else "")
    }

    /**
     * The selected text is shown only while at least one of email, sms or phone is enabled. Postal
     * alone gives an empty string.
     */
    val selectedContact: LiveData<String> = combineFour(
        smsConsentEnabled,
        selectedText,
        emailConsentEnabled,
        phoneConsentEnabled) { smsEnabled, text, emailEnabled, phoneEnabled ->
        if (smsEnabled || emailEnabled || phoneEnabled) text else ""
    }

    // Lists the channels the user agreed to be contacted on
    val consentSummary: LiveData<CharSequence> = combineThree(
        smsConsentEnabled,
        emailConsentEnabled,
        phoneConsentEnabled) { smsEnabled, emailEnabled, phoneEnabled ->
        val channels = mutableListOf<String>()
        // Channels are always listed as Email, Sms, Chiamata da Operatore, joined by a comma
        // without a space. With none enabled the sentence ends after "via ".
        if (emailEnabled) channels.add("Email")
        if (smsEnabled) channels.add("Sms")
        if (phoneEnabled) channels.add("Chiamata da Operatore")
        "Hai acconsentito ai seguenti contatti promozionali via ${channels.joinToString(",")}"
    }

    /** The policy's current consents are read once its asset is known. */
    val detailHandlerA = selectedValue.map { idBene ->
        walletRepository.getBene(idBene)?.polizza?.idSara?.let { anagraficaRepository.fetchConsents(viewModelScope, it) }
        Unit
    }

    val detailStatusA: LiveData<Boolean> = anagraficaRepository.consensiErrorEvent.map {
        Log.d(TAG, "anagraficaRepository.consensiErrorEvent: $it")
        handleViewState(it)
    }

    /** The outcome of the last save. */
    val updateResult = EventLiveData<SetConsensiComunicazioniResponse>()
    val updateError = EventLiveData<NetworkError>()

    val resultHandlerA = updateResult.map{ state->
        handleUpdateCommunicationConsents(state)
    }

    val resultHandlerB = anagraficaRepository.consensiData.map{ state->
        handleAnagraficaGroup(state)
    }

    /** A failed save shows the generic error. */
    val combinedState: LiveData<Unit> = updateError.map { messageEvent.value = getApplication<Application>().getString(R.string.generic_error) }

    /**
     * Each mode enables exactly one of the three channels and always enables postal. The code
     * written to modeText uses the same codes as formattedValue.
     */
    fun selectEmailMode() {
        modeText.value = "EM"
        emailConsentEnabled.value = true
        smsConsentEnabled.value = false
        phoneConsentEnabled.value = false
        postalConsentEnabled.value = true
    }

    fun selectSmsMode() {
        modeText.value = "SC"
        emailConsentEnabled.value = false
        smsConsentEnabled.value = true
        phoneConsentEnabled.value= false
        postalConsentEnabled.value = true
    }

    fun selectArMode() {
        modeText.value = "AR"
        emailConsentEnabled.value = false
        smsConsentEnabled.value = false
        phoneConsentEnabled.value = true
        postalConsentEnabled.value = true
    }

    /** A failed read of the consents shows its message; nothing is loading afterwards. */
    private fun handleViewState(vs: NetworkError?): Boolean {
        messageEvent.value = getApplication<Application>().getString(R.string.generic_error)
        return false
    }

    /** Saves the chosen channel (and, for e-mail, the address) as the policy's consents. */
    fun saveConsents() {
        val channel = modeText.value ?: return
        val idPolizza = walletRepository.getBene(selectedValue.value)?.polizza?.idSara
        val request = SetConsensiComunicazioniRequest(anagraficaRepository.utente.value?.codiceCliente, idPolizza,
            if (channel == "EM") inputText.value else null, channel, channel)
        ResponseHelper.launchCall(viewModelScope, { SetConsensiComunicazioniCall(true, anagraficaRepository, request)() },
            liveEventManager, updateResult, null, updateError)
    }

    private fun handleUpdateCommunicationConsents(vs: SetConsensiComunicazioniResponse?) {
        // The saved consents are read again, so the screen shows what the backend now holds.
        messageEvent.value = getApplication<Application>().getString(R.string.consents_saved)
        selectedValue.value = selectedValue.value
    }

    /** The read consent of the policy selects its channel, unless the user has picked another since (a read answering late undoes no choice), and fills the e-mail. */
    private fun handleAnagraficaGroup(vs: GetConsensiComunicazioniResponse?) {
        val consent = vs?.body?.consensiComunicazioni ?: return
        consent.emailComunicazioniDigitali?.let { inputText.value = it }
        val read = consent.consensoComunicazioniPostcontrattuali
        if (modeText.value.let { it == null || it == statusText.value || it == read }) statusText.value = read
    }

    /**
     * Resets the repositories' shared LiveData before the ViewModel goes away. postValue applies
     * the null values asynchronously.
     */
    override fun onCleared(){
        anagraficaRepository.consensiData.clear()
        anagraficaRepository.consensiErrorEvent.clear()
        consentDescription.postValue(null)
        signatoryDescription.postValue(null)
        super.onCleared()
    }

    /** The tracker the saved channel is logged with. */
    val analytics: AnalyticsTracker get() = saraAnalytics
    /** The consents' repository told when the consents have been saved. */
    val consentsRepository: CommunicationConsentsRepository get() = communicationConsentsRepository
    /** True when the channel is saved for every policy at once rather than for one policy. */
    val mappedDetail = MutableLiveData(false)
}
