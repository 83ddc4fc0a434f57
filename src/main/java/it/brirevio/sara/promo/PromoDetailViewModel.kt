/*
 * Backs the promo detail screen. Its callbacks load a promo's detail, send a promo or download its
 * document through the two repositories, and its LiveData relay those repositories' results. All
 * mappings except imageLiveData switch the shared loading flag off when a value arrives.
 * onPromoDismissed and onResult switch it on before their calls. onCleared empties the repository
 * results so the next screen doesn't receive stale values.
 */
package it.brirevio.sara.promo

import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import app.storage.ResponseHelper
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.NetworkConfig
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.request.SendPromoRequest
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.network.promo.promoDetailCall
import it.brirevio.sara.network.promo.sendPromoCall
import it.brirevio.sara.ui.ResultListener
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Document
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.utils.FileUtils

class PromoDetailViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val promoRepository: PromoRepository,
    private val customerRepository: CustomerRepository,
    val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application), PromoCallbacks, ResultListener {

    var initialized = false

    val loadingState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val documentEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * The last identifier passed to onPromoSelected, which onPromoSent reuses to mark and reload
     * that promo.
     */
    val promoIdentifier: MutableLiveData<String?> =
        MutableLiveData()

    /** The promo of the loaded detail; loading ends when it arrives. */
    val promoLiveData = promoRepository.promoDetail.map { liveEventManager.loading.postValue(false); it?.body?.promo }
    /**
     * Emits esitoResult, the outcome target that onPromoSelected hands to launchCall together with
     * promoDetail.
     */
    val pdfLiveData = promoRepository.esitoResult.map { liveEventManager.loading.postValue(false); it }
    /**
     * Relays sendPromoResult unchanged and, unlike its neighbours, leaves the loading flag alone.
     */
    val imageLiveData = promoRepository.sendPromoResult.map { it }
    /**
     * Emits promoEsito, the outcome target of the send call started in onPromoDismissed.
     */
    val documentLiveData = promoRepository.promoEsito.map { liveEventManager.loading.postValue(false); it }
    /** A downloaded document (the rules) as the viewer opens it. */
    val pdfUri = customerRepository.pdfFileResult.map { (file, _) ->
        liveEventManager.loading.postValue(false)
        // Yields null when FileUtils produces no Uri for the file.
        FileUtils.getUriFromFile(getApplication(), file)?.toString()
    }

    /** The document, handed to the viewer, is taken: a page opened later doesn't open it again. */
    fun onPdfOpened() = customerRepository.pdfFileResult.clear()

    /** A sent promo counts as used from then on; its detail, loaded again, shows it used. */
    fun onPromoSent() {
        // With no promo selected yet, a null identifier goes to updatePromoStatus and the reload
        // below does nothing.
        promoRepository.updatePromoStatus(promoIdentifier.value, true)
        onPromoSelected(promoIdentifier.value)
    }

    /** A refused request says why. */
    fun onPromoEsito(esito: EsitoDTO?) {
        // An outcome that isEsitoOk accepts becomes null here and posts nothing, as does a refusal
        // without descrizione.
        esito.takeUnless { ResponseHelper.isEsitoOk(it) }?.descrizione?.let { liveEventManager.errorMessage.value = it }
    }

    /**
     * Null identifiers are dropped; otherwise the promo's detail is loaded into promoDetail.
     */
    override fun onPromoSelected(identifier: String?) {
        if (identifier != null) {
            promoIdentifier.value = identifier
            // Null when the cached promos contain no entry with this id.
            promoRepository.selectedPromo.value = promoRepository.promos.find { it.id == identifier }
            promoRepository.readPromoIds.add(identifier)
            // The detail lands in promoDetail and the call's outcome in esitoResult, feeding
            // promoLiveData and pdfLiveData.
            ResponseHelper.launchCall(viewModelScope, { promoRepository.promoDetailCall(identifier) },
                liveEventManager, promoRepository.promoDetail, promoRepository.esitoResult)
        }
    }

    override fun onPromoDismissed(identifier: String?) {
        // Null or empty identifiers are ignored without showing loading.
        if (identifier == null || identifier.length == 0) {
        } else {
            // Loading is posted before the call starts, so it is on before any result can arrive.
            liveEventManager.loading.postValue(true)
            val scope = this.viewModelScope
            val request = SendPromoRequest(identifier)
            ResponseHelper.launchCall(
                scope,
                { promoRepository.sendPromoCall(request) },
                liveEventManager,
                promoRepository.sendPromoResult,
                promoRepository.promoEsito
            )
        }
    }

    override fun onResult(document: Document) {
        val downloadLink = document.linkDownload
        // Documents without a download link are ignored.
        if (downloadLink != null) {
            // Download links are relative to the API host
            val url = NetworkConfig.baseUrl.trimEnd('/') + downloadLink
            liveEventManager.loading.postValue(true)
            val scope = this.viewModelScope
            val application = getApplication<Application>()
            customerRepository.pdfFileDownload(application, url, scope)
        }
    }

    /**
     * Clears each shared result before the view model goes away, so a later detail screen doesn't
     * replay them.
     */
    override fun onCleared() {
        promoRepository.promoDetail.value = null
        promoRepository.esitoResult.clear()
        promoRepository.sendPromoResult.clear()
        promoRepository.promoEsito.clear()
        customerRepository.pdfFileResult.clear()
        super.onCleared()
    }

    companion object {
        const val TAG = "PromoDetailViewModel"
    }

    init {
        initialized = true
    }
}
