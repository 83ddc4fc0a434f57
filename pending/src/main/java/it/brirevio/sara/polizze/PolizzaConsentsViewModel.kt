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
import it.brirevio.sara.network.customer.CustomerProfileRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.preferences.PreferencesRepository
import javax.inject.Inject

class PolizzaConsentsViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val anagraficaRepository: CustomerRepository,
    customerRepository: CustomerProfileRepository,
    private val communicationConsentsRepository: CommunicationConsentsRepository,
    private val walletRepository: BeniRepository,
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

    private val titleText = MutableLiveData("")
    /**
     * Reading this before selectedText has emitted through maill throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingValue: String
    private val selectedText = MutableLiveData<String>()
    private val selectedValue = MutableLiveData<String>()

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
    /**
     * Title and consent description are joined by a single space. The title is set from the wallet
     * result.
     */
    val combinedTextA = combineTwo(titleText,communicationConsentsRepository.consentDescription, {str1,str2->
        "$str1 $str2"
    })

    val combinedTextB = combineTwo(inputText,communicationConsentsRepository.signatoryDescription, {str1,str2->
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
    private val emailConsentEnabled = MutableLiveData(false)
    private val smsConsentEnabled = MutableLiveData(false)
    private val phoneConsentEnabled = MutableLiveData(false)
    private val postalConsentEnabled = MutableLiveData(false)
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

    val hasSelectedValue: LiveData<Boolean> = selectedValue.map { value ->
        value.isNotEmpty()
    }

    /**
     * Emits an empty span whenever the selected value is empty.
     */
    val selectedValueSpanned: LiveData<Spanned> = combineTwo(selectedValue, hasSelectedValue) { value, hasValue ->
        SpannableString(if (hasValue) value else "")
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

    val detailHandlerA = anagraficaRepository.contatti.map{ state->
        handleAnagraficaGroup(state)
    }

    private val detailStatusA: LiveData<Boolean> = anagraficaRepository.status.map {
        Log.d(TAG, "anagraficaRepository.status: $it")
        handleViewState(it)
    }

    private val resultHandlerA = communicationConsentsRepository.update.map{ state->
        handleUpdateCommunicationConsents(state)
    }

    private val resultHandlerB = communicationConsentsRepository.wallet.map{ state->
        handleBeniWallet(state)
    }

    /**
     * The group is handled only while consentsGroupEnabled is true. When it is false, the consent
     * flags keep their previous values.
     */
    private val combinedState: LiveData<Unit> = combineTwo(
        communicationConsentsRepository.consentsGroup,
        communicationConsentsRepository.consentsGroupEnabled) { consentsGroup, enabled ->
        if(enabled){
            handleGroupCommunicationConsents(consentsGroup)
        }
    }


    private fun handleBeniWallet(vs:NetworkViewState<List<BeneItemDto>>){
        when(vs){
            is NetworkViewState.Data -> {

                var value = "Consenso Contrattuale"
                var amount = ""
                var count = 0
                // Sorting by dataScadenza means the last matching item supplies the name and
                // amount. The amount is that item's importoResiduo. With zero matches the result
                // is "Totale Mondomio: €".
                vs.data.sortedBy {
                    it.dataScadenza
                }.forEach {
                    // Only items whose nomeBene contains "Mondomio" count, and the match is
                    // case-sensitive.
                    if(it.nomeBene.contains("Mondomio")){
                        value = it.nomeBene
                        amount = it.importoResiduo
                        count++
                    }

                }
                var label = "Totale Mondomio"
                // The item's own name is shown only for exactly one match. Two or more matches
                // show "Totale Mondomio".
                if(count == 1){
                    label = value
                }
                val returnText = "$label: €$amount"
                titleText.value = returnText
            }
            else->{

            }
        }
    }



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

    /**
     * Returns true only for Loading. Error also pushes its message to toastEvent.
     */
    private fun handleViewState(vs:NetworkViewState<CustomerResultDto>): Boolean{
        return when(vs){
            is NetworkViewState.Data -> {

                false
            }
            is NetworkViewState.Empty -> {

                false
            }

            is NetworkViewState.Error -> {
                toastEvent.value = vs.exception.localizedMessage
                false
            }
            is NetworkViewState.Loading -> {

                true
            }
            is NetworkViewState.Success -> {
                false
            }
        }
    }

    private fun handleGroupCommunicationConsents(vs:NetworkViewState<CustomerResultDto>){
        when(vs){
            is NetworkViewState.Data -> {
                // A null groupConsents matches neither 0 nor 1, so it takes the else branch and
                // enables all three channels. That branch leaves postalConsentEnabled unchanged.
                when(vs.data.groupConsents?.size){
                    0->{
                        statusText.value = "non sono presenti tipologie di consenso"
                        emailConsentEnabled.value =  false
                        smsConsentEnabled.value =  false
                        phoneConsentEnabled.value =  false
                        postalConsentEnabled.value =  false
                    }
                    1->{

                        // The nullable equals returns false for a null countryCode, so a missing
                        // code takes the else branch. The match is case-sensitive.
                        if (vs.data.groupConsents?.get(0)?.countryCode.equals("IT")){
                            // Both branches disable every channel and differ only in the text
                            // shown.
                            modeText.value = "Tieni presente che potrai sempre modificare i consensi nella sezione “I miei consensi” nella SaraArea"
                            emailConsentEnabled.value =  false
                            smsConsentEnabled.value =  false
                            phoneConsentEnabled.value =  false
                            postalConsentEnabled.value =  false
                        }
                        else{
                            modeText.value = "Nessuna tipologia di consenso disponibile"
                            emailConsentEnabled.value =  false
                            smsConsentEnabled.value =  false
                            phoneConsentEnabled.value =  false
                            postalConsentEnabled.value =  false
                        }

                    }
                    else->{
                        modeText.value = "Seleziona il canale preferito"
                        emailConsentEnabled.value =  true
                        smsConsentEnabled.value =  true
                        phoneConsentEnabled.value = true
                    }
                }

            }
            is NetworkViewState.Empty -> {
                statusText.value = "data categories is empty"
            }
            is NetworkViewState.Error -> {
                statusText.value = "Update Error: ${vs.exception.localizedMessage ?: "null message"}"
            }
            is NetworkViewState.Loading -> {
                statusText.value = "data categories is loading"
            }
            is NetworkViewState.Success -> {
                statusText.value = "Update Success: ${vs.data ?: "null data"}"
            }
        }
    }

    private fun handleUpdateCommunicationConsents(vs:NetworkViewState<UpdateConsentResDto>){
        when(vs){
            is NetworkViewState.Data -> {
                // The event carries the list's toString form, e.g. "[messageId, 42]".
                val details =  listOf("messageId",vs.data.result.messageId)
                messageEvent.value = details.toString()
            }
            is NetworkViewState.Empty -> {

            }
            is NetworkViewState.Error -> {

                toastEvent.value = vs.exception.localizedMessage
            }
            is NetworkViewState.Loading -> {

            }
            is NetworkViewState.Success -> {

            }
        }
    }

    private fun handleAnagraficaGroup(
        vs:NetworkViewState<CustomerResultDto>
        ){
        when(vs){
            is NetworkViewState.Data -> {

            }
            is NetworkViewState.Empty -> {

            }
            is NetworkViewState.Error -> {


                toastEvent.value = vs.exception.localizedMessage
            }
            is NetworkViewState.Loading -> {

            }
            is NetworkViewState.Success -> {

            }
        }
    }

    /**
     * Resets the repositories' shared LiveData before the ViewModel goes away. postValue applies
     * the null values asynchronously.
     */
    override fun onCleared(){
        anagraficaRepository.contatti.reset()
        anagraficaRepository.status.reset()
        communicationConsentsRepository.status.reset()
        communicationConsentsRepository.update.reset()
        communicationConsentsRepository.consentiResponse.postValue(null)
        communicationConsentsRepository.consentDescription.postValue(null)
        communicationConsentsRepository.signatoryDescription.postValue(null)
        super.onCleared()
    }

}
