package it.brirevio.sara.promo

import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import calls.ApiCallLauncher
import dispatch.ActionDispatcher
import dispatch.ResultMapper
import dispatch.ValueMapper
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentMapper
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.request.SendPromoRequest
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.network.promo.SendPromoCall
import it.brirevio.sara.ui.ResultListener
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Document

class PromoDetailViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val promoRepository: PromoRepository,
    private val customerRepository: CustomerRepository,
    private val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application), PromoCallbacks, ResultListener {

    private var initialized = false

    private val loadingState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val documentEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val promoIdentifier: MutableLiveData<String?> =
        MutableLiveData()

    val promoLiveData = promoRepository.promoDetail.map(ActionDispatcher(this, 22))
    val pdfLiveData = promoRepository.esitoResult.map(ValueMapper(this, 16))
    val imageLiveData = promoRepository.sendPromoResult.map(ResultMapper(this, 18))
    val documentLiveData = promoRepository.promoEsito.map(AppointmentMapper(this, 20))

    /**
     * Null identifiers are dropped, so promoSelected only ever gets non-null values.
     */
    override fun onPromoSelected(identifier: String?) {
        if (identifier != null) {
            this.liveEventManager.promoSelected.setValue(identifier)
        }
    }

    /**
     * A null or empty identifier is ignored: no loading flag and no request.
     */
    override fun onPromoDismissed(identifier: String?) {
        if (identifier == null || identifier.length == 0) {
        } else {
            // The loading flag is raised before the call is launched, so it is already set while
            // the request runs.
            liveEventManager.loading.pending(true)
            val scope = this.viewModelScope
            val request = SendPromoRequest(identifier)
            // The results land in sendPromoResult and promoEsito, which feed imageLiveData and
            // documentLiveData above.
            ApiCallLauncher.launch(
                scope,
                SendPromoCall(promoRepository, request, null),
                promoRepository.callContext,
                promoRepository.sendPromoResult,
                promoRepository.promoEsito
            )
        }
    }

    /**
     * Documents without a download link are skipped, and no loading flag is raised for them.
     */
    override fun onResult(document: Document) {
        val downloadLink = document.downloadLink
        if (downloadLink != null) {
            // Download links are relative to the API host
            val url = "https://api.insurer.example" + downloadLink
            liveEventManager.loading.pending(true)
            val scope = this.viewModelScope
            val application = getApplication<Application>()
            customerRepository.startPdfDownload(scope, application, url)
        }
    }

    /**
     * The repository holders are reset here so a later observer of the same repository doesn't get
     * this screen's detail or results.
     */
    override fun onCleared() {
        promoRepository.promoDetail.pending(null)
        promoRepository.esitoResult.clear()
        promoRepository.sendPromoResult.clear()
        promoRepository.promoEsito.clear()
        super.onCleared()
    }

    companion object {
        const val TAG = "PromoDetailViewModel"
    }

    init {
        initialized = true
    }
}
