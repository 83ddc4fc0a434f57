/*
 * Holds the promo state that the fetch and call extensions share: the promos list, the LiveData
 * channels they post to, and a coroutine exception handler. promoFetchContinuation refills promos,
 * so the two lookups see only the last fetched list and return null before any fetch.
 * updatePromoStatus edits one entry in place and then signals three event channels.
 */
package it.brirevio.sara.network.promo

import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.locale.ErrorLogger
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.PromoDTO
import it.brirevio.sara.network.model.response.PromoDetailResponse
import it.brirevio.sara.network.model.response.PromoResponse
import it.brirevio.sara.network.model.response.SendPromoResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PromoRepository(
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager,
) {
    val toggleEvents = SingleLiveEvent<String>()
    val detailEvents = SingleLiveEvent<String>()
    val sendEvents = SingleLiveEvent<String>()
    val promoResponse = EventLiveData<PromoResponse>()
    val errorEvents = EventLiveData<NetworkError>()
    val promoDetail = MutableLiveData<PromoDetailResponse>()
    val esitoResult = EventLiveData<EsitoDTO>()
    val sendPromoResult = EventLiveData<SendPromoResponse>()
    val promoEsito = EventLiveData<EsitoDTO>()
    /**
     * Cleared and refilled by promoFetchContinuation; the lookups below read it directly.
     */
    val promos = ArrayList<PromoDTO>()
    /**
     * Starts false; promoFetchContinuation posts true after each non-null response.
     */
    val loading = MutableLiveData(false)
    /** Set once promos holds a fetched list; the same holder as loading. */
    val promoLoaded: MutableLiveData<Boolean> get() = loading
    /** The promo whose detail the user opened last. */
    val selectedPromo = MutableLiveData<PromoDTO?>()
    /** The list of the last fetch, posted after promos is refilled. */
    val promoList = MutableLiveData<List<PromoDTO>?>()
    /** Ids of the promos whose detail the user opened in this session. */
    val readPromoIds = HashSet<String>()

    suspend fun fetchPromo() = promoFetchContinuation()

    /**
     * Compares utilizzata with false, so only entries that are explicitly false match.
     */
    fun findFirstUnused(): PromoDTO? = promos.filter { it.utilizzata == false }.firstOrNull()

    /**
     * With tipo "X", a used "X" promo is skipped and the next unused "X" promo is returned.
     */
    fun findAvailablePromo(tipo: String): PromoDTO? =
        promos.filter { it.tipoPromozione == tipo && it.utilizzata == false }.firstOrNull()

    /**
     * A null id does nothing; an id not found in promos still posts to all three event channels.
     */
    fun updatePromoStatus(id: String?, utilizzata: Boolean) {
        if (id != null) {
            promos.find { it.id == id }?.utilizzata = utilizzata
            toggleEvents.postValue(id)
            detailEvents.postValue(id)
            sendEvents.postValue(id)
        }
    }

    /**
     * Its key is the CoroutineExceptionHandler companion Key, so a coroutine context looks this
     * element up as its exception handler.
     */
    val exceptionHandler = PromoExceptionHandler(CoroutineExceptionHandler, this)

    // Reports any uncaught coroutine failure as a generic network error.
    class PromoExceptionHandler (key: CoroutineContext.Key<*>, private val repository: PromoRepository) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Observers get only GENERIC_ERROR; the exception is logged, not forwarded.
            repository.errorEvents.postValue(NetworkError.GENERIC_ERROR)
            ErrorLogger.logError("promoExceptionHandler: ", exception.message, TAG)
        }
    }

    companion object {
        val TAG = PromoRepository::class.java.simpleName
    }
}
