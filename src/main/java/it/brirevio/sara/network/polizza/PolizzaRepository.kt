/*
 * Loads a policy's payments, documents, claims and cases from PolizzaApi and exposes each kind
 * through its own LiveData. The lists are kept in maps keyed by idPolizza, so a repeated request
 * for a policy is answered from memory. Each fetch runs on Dispatchers.IO under its own exception
 * handler, which turns a thrown failure into GENERIC_ERROR on the matching error field.
 * requestRenewal reads the payments again whatever the cache holds, and clearCache sends later
 * requests back to the network.
 */
package it.brirevio.sara.network.polizza

import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.PayByLinkRequest
import it.brirevio.sara.network.model.response.CaseDTO
import it.brirevio.sara.network.model.response.DocumentoDTO
import it.brirevio.sara.network.model.response.DocumentsResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.PayByLinkResponse
import it.brirevio.sara.network.model.response.PaymentDTO
import it.brirevio.sara.network.model.response.PaymentsResponse
import it.brirevio.sara.network.model.response.SinistroDTO
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A single instance serves every policy, so the LiveData fields are shared. A result for one
 * idPolizza replaces what observers saw for another.
 */
class PolizzaRepository(
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {
    /* === PAYMENTS === */
    val payments = EventLiveData<List<PaymentDTO>>()
    /**
     * This is a plain MutableLiveData rather than an event, so the last error stays set. It is
     * delivered again to each new observer until it is set to null or to another value.
     */
    val paymentsError = MutableLiveData<NetworkError?>()
    private val paymentsErrorHandler = PaymentsErrorHandler()

    /* === SINISTRI === */
    val sinistri = EventLiveData<List<SinistroDTO>>()
    val sinistriError = MutableLiveData<NetworkError?>()
    private val sinistriErrorHandler = SinistriErrorHandler()
    /**
     * True from a cache miss in sinistri until its coroutine ends; a cache hit never touches it.
     */
    val sinistriLoading = MutableLiveData<Boolean>()

    /* === DOCUMENTS === */
    val documents = EventLiveData<List<DocumentoDTO>>()
    val documentsError = MutableLiveData<NetworkError?>()
    private val documentsErrorHandler = DocumentsErrorHandler()

    /* === CASES === */
    val cases = EventLiveData<List<CaseDTO>>()
    val casesError = MutableLiveData<NetworkError?>()
    private val casesErrorHandler = CasesErrorHandler()

    /* === PAYBYLINK === */
    val payByLink = EventLiveData<PayByLinkResponse>()
    val esito = EventLiveData<EsitoDTO>()

    /* === RENEWAL === */
    /** The title the requested renewal pays; null before the answer and when the policy has none left to pay. */
    val renewalResult = MutableLiveData<PaymentDTO?>()

    /* === CACHE === */
    private val paymentsCache = ConcurrentHashMap<String, List<PaymentDTO>>()
    /**
     * Each map holds, per idPolizza, the list last read for that policy. For payments and
     * documents, a response without a body stores an empty list. That is a hit, not a miss, so
     * later calls for that policy return it without a request until clearCache runs.
     */
    val casesCache = mutableMapOf<String, List<CaseDTO>>()
    private val documentsCache = mutableMapOf<String, List<DocumentoDTO>>()
    val sinistriCache = mutableMapOf<String, List<SinistroDTO>>()

    /**
     * Once the maps are emptied, the next request for any policy goes to the network; the
     * pay-by-link events are emptied as well.
     */
    fun clearCache() {
        paymentsCache.clear()
        documentsCache.clear()
        casesCache.clear()
        sinistriCache.clear()
        payByLink.emptyEvent()
        esito.emptyEvent()
    }

    /**
     * Added to the launch context in both payments and requestRenewal, so an exception thrown in
     * either is posted as GENERIC_ERROR to paymentsError.
     */
    private inner class PaymentsErrorHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            paymentsError.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    private inner class SinistriErrorHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            sinistriError.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    private inner class DocumentsErrorHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            documentsError.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    private inner class CasesErrorHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            casesError.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    fun payments(
        idPolizza: String,
        divisione: String,
        inTrattenuta: Int?,
        coroutineScope: CoroutineScope
    ) {
        // Only a missing key starts a call. divisione and inTrattenuta are not part of the key, so
        // a second call for the same idPolizza with other values gets the cached list.
        if (paymentsCache[idPolizza] == null) {
            // Two calls for the same policy made before the first response arrives both find no
            // entry, and both send a request.
            coroutineScope.launch(paymentsErrorHandler + Dispatchers.IO) {
                val call =
                    retrofitWorker.createService(PolizzaApi::class.java)
                        .getPayments(idPolizza, divisione, inTrattenuta)
                // paymentsError is handed to handleResponse for its error reporting. When
                // handleResponse returns null, nothing is cached, so the next call for this policy
                // tries again.
                ResponseHelper.handleResponse<PaymentsResponse>(call, liveEventManager, paymentsError)?.run {
                    val pagamenti = body?.pagamenti.orEmpty()
                    paymentsCache[idPolizza] = pagamenti
                    payments.postValue(pagamenti)
                }
            }
        } else
            payments.value = paymentsCache[idPolizza]
    }

    fun documents(
        idPolizza: String,
        ramoPolizza: String,
        divisione: String,
        codiceProdotto: String,
        versioneProdotto: String,
        numeroContratto: String,
        tipoBene: String,
        certificatoSciatore: Boolean?,
        coroutineScope: CoroutineScope
    ) {
        // The cache is keyed by idPolizza alone. The other seven arguments, certificatoSciatore
        // included, do not change which cached list is returned.
        if (documentsCache[idPolizza] == null) {
            coroutineScope.launch(documentsErrorHandler + Dispatchers.IO) {
                val call = retrofitWorker.createService(PolizzaApi::class.java).getDocuments(
                    idPolizza,
                    ramoPolizza,
                    divisione,
                    codiceProdotto,
                    versioneProdotto,
                    numeroContratto,
                    tipoBene,
                    certificatoSciatore
                )
                // This follows the same flow as payments. A null from handleResponse leaves the
                // cache untouched, and a body without documenti caches and posts an empty list.
                ResponseHelper.handleResponse<DocumentsResponse>(call, liveEventManager, documentsError)?.run {
                    val docs = body?.documenti.orEmpty()
                    documentsCache[idPolizza] = docs
                    documents.postValue(docs)
                }
            }
        } else
            documents.value = documentsCache[idPolizza]
    }

    /** The claims of the policy, from the cache when they were already read. */
    fun sinistri(idPolizza: String, coroutineScope: CoroutineScope) {
        if (sinistriCache[idPolizza] == null) {
            // The flag is posted before launching and reset in finally, whether
            // sinistriFetchContinuation returns or throws.
            sinistriLoading.postValue(true)
            coroutineScope.launch(sinistriErrorHandler + Dispatchers.IO) {
                try {
                    sinistriFetchContinuation(idPolizza)
                } finally {
                    sinistriLoading.postValue(false)
                }
            }
        } else
            sinistri.value = sinistriCache[idPolizza]
    }

    /** The cases (activities) of the policy, from the cache when they were already read. */
    fun cases(idPolizza: String, coroutineScope: CoroutineScope) {
        if (casesCache[idPolizza] == null) {
            // Unlike sinistri, no loading flag is set for cases.
            coroutineScope.launch(casesErrorHandler + Dispatchers.IO) { casesFetchContinuation(idPolizza) }
        } else
            cases.value = casesCache[idPolizza]
    }

    /** Asks the link that pays the renewal premium; the answer goes to payByLink, its esito to esito. */
    fun payByLink(request: PayByLinkRequest, coroutineScope: CoroutineScope) =
        ResponseHelper.launchCall(coroutineScope, { payByLinkCall(request) }, liveEventManager, payByLink, esito)

    /**
     * Reads the titles of the policy afresh (they also go to payments) and posts to renewalResult the
     * first one of this policy (by any of its numbers) not yet collected; failures go to paymentsError.
     */
    fun requestRenewal(idPolizza: String, codicePolizza: String?, numeroContratto: String?, coroutineScope: CoroutineScope) =
        coroutineScope.launch(paymentsErrorHandler + Dispatchers.IO) {
            // There is no cache check, and null is passed for divisione and inTrattenuta. The list
            // is always read again and replaces whatever paymentsCache held for this policy.
            val call = retrofitWorker.createService(PolizzaApi::class.java).getPayments(idPolizza, null, null)
            ResponseHelper.handleResponse<PaymentsResponse>(call, liveEventManager, paymentsError)?.run {
                val pagamenti = body?.pagamenti.orEmpty()
                paymentsCache[idPolizza] = pagamenti
                payments.postValue(pagamenti)
                // A title counts as this policy's when its idPolizza equals any of the three
                // numbers. For titles [A unpaid, B paid, B unpaid] with numbers {X, B, C}, the
                // third title is posted. With no unpaid match, renewalResult gets null.
                val numbers = setOf(idPolizza, codicePolizza, numeroContratto)
                renewalResult.postValue(pagamenti.firstOrNull { it.idPolizza in numbers && !it.isIncassato })
            }
        }

    companion object

    /** The handler a cases fetch runs under: a failure posts a generic error to casesError. */
    val exceptionHandler: CoroutineContext get() = casesErrorHandler
}
