package it.brirevio.sara.beni

import android.app.Application
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.storage.ResponseHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.bollo.BolloPaymentCall
import it.brirevio.sara.network.bollo.BolloRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.request.BolloPaymentRequest
import javax.inject.Inject

/**
 * Results are held by the injected repositories; this class derives the form state and screen
 * events from them.
 */
class BolloAutoViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val bolloRepository: BolloRepository,
    val walletRepository: BeniRepository,
    val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    val beneId = MutableLiveData<String>()
    /**
     * Derived again on every beneId change, and only while the result has an active observer.
     */
    val beneSelection = beneId.map { walletRepository.getBene(it) }

    val loading = MutableLiveData<Boolean>()

    val plate = MutableLiveData<String>()
    /**
     * Regions come from codeResult and provinces from statusResult; submitPayment reads them the
     * same way.
     */
    val regionOptions = bolloRepository.codeResult.map { code ->
        // First region whose code matches; a null code never matches
        bolloRepository.regions.value?.firstOrNull { code != null && it.code == code }?.name
    }
    val provinceOptions = bolloRepository.statusResult.map { typeId ->
        // Null when no vehicle type has this code.
        bolloRepository.types.value?.firstOrNull { it.code == typeId }?.name
    }
    val title = MutableLiveData(
        HtmlCompat.fromHtml(getStringResource(R.string.bollo_title), HtmlCompat.FROM_HTML_MODE_COMPACT)
    )

    init {
        MutableLiveData("")
    }

    /**
     * Each value is meant to be delivered once, so a recreated view does not show the same sheet
     * again.
     */
    val bottomSheetEvent = SingleLiveEvent<BottomSheetDialogFragment>()

    // the form is valid once a plate, a region and a province are set
    val formValid = combineThree(plate, regionOptions, provinceOptions,
        { plate, region, denominator ->
            !plate.isNullOrEmpty() &&
                    region != null &&
                    denominator != null
        })

    // --- Risultato del pagamento
    val taxAmount = bolloRepository.paymentResult.map { response ->
        liveEventManager.loading.postValue(false)
        // The click is logged before the url event is posted; the url opens the payment page.
        response?.body?.url?.let {
            saraAnalytics.logClick(AnalyticsTracker.buildPolicyBundle(beneSelection.value), "pagamento_bollo")
            liveEventManager.navigationUrlEvent.postValue(it)
        }
    }

    // --- Risultato del pagamento
    val paymentResult = bolloRepository.errorMessage.map { esito ->
        // A refused payment shows the server's message.
        if (esito != null && !ResponseHelper.isEsitoOk(esito)) liveEventManager.errorMessage.value = esito.descrizione
    }

    // submit the payment
    fun submitPayment() {
        // Clears any earlier error before a new attempt.
        liveEventManager.errorMessage.value = null

        val plate = plate.value
        val (repository, provinceId, regionId) = with (bolloRepository) {
            Triple(this, statusResult.value, codeResult.value) }

        // Same rule as formValid: nothing is sent unless plate, province and region are all set.
        if (!plate.isNullOrEmpty() &&
            provinceId != null && regionId != null) {
            liveEventManager.loading.postValue(true)
            // The result lands in repository.paymentResult and failures in
            // repository.errorMessage, which feed taxAmount and paymentResult.
            val call = BolloPaymentCall(repository, BolloPaymentRequest(
                    plate, provinceId, regionId
                ))
            ResponseHelper.launchCall(viewModelScope, { call() }, liveEventManager,
                repository.paymentResult,
                repository.errorMessage
            )
        }
    }

    override fun onCleared() {
        // These LiveData belong to the repository, not to this ViewModel, and are cleared here so
        // their values do not carry over past this screen.
        with(bolloRepository) {
            codeResult.clear()
            statusResult.clear()
            paymentResult.clear()
            errorMessage.clear()
        }
        super.onCleared()
    }

    companion object

    /** True while the selected vehicle has no plate to pay the tax for. */
    val plateMissing = MutableLiveData<Boolean>()
}
