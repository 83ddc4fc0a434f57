/*
 * Runs the renewal-discount and paged movement requests for a voucher on Dispatchers.IO and
 * publishes the results through per-feature LiveData. Each feature has its own
 * CoroutineExceptionHandler, which turns any thrown exception into GENERIC_ERROR on that feature's
 * error LiveData. Successful results are also kept in maps keyed by voucher, and movements
 * collects its pages into one growing list per voucher. clearCaches resets the score and discount
 * state and the movement LiveData.
 */
package it.brirevio.sara.network.guidobene

import androidx.lifecycle.MutableLiveData
import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody
import it.brirevio.sara.network.model.response.GuidoBeneSimulatorResponse
import it.brirevio.sara.network.model.response.MovementDTO
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.EventLiveData
import app.livedata.LiveEventManager

class GuidoBeneRepository(
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {
    val scoreBodyEvent = EventLiveData<GuidoBeneScoreBody>()
    val scoreErrorEvent = MutableLiveData<NetworkError>()
    val scoreResult = MutableLiveData<EsitoDTO>()
    /**
     * Unlike the other handlers this one is public, and any coroutine launched with it reports
     * exceptions on scoreErrorEvent.
     */
    val scoreErrorHandler = CoroutineExceptionHandler { _, _ ->
        scoreErrorEvent.postValue(NetworkError.GENERIC_ERROR)
    }

    val discountBodyEvent = EventLiveData<GuidoBeneDiscountBody>()
    val discountErrorEvent = MutableLiveData<NetworkError>()
    val discountResult = MutableLiveData<EsitoDTO>()
    private val discountErrorHandler = CoroutineExceptionHandler { _, _ ->
        discountErrorEvent.postValue(NetworkError.GENERIC_ERROR)
    }

    val simulatorEvent = EventLiveData<GuidoBeneSimulatorResponse>()

    val cancelResult = EventLiveData<EsitoDTO>()

    val movementsEvent = EventLiveData<List<MovementDTO>>()
    val lastIdEvent = EventLiveData<String?>()
    val movementCountEvent = EventLiveData<Int>()

    val movementsErrorEvent = EventLiveData<NetworkError>()
    private val movementsErrorHandler = CoroutineExceptionHandler { _, _ ->
        movementsErrorEvent.postValue(NetworkError.GENERIC_ERROR)
    }

    val movementDetailEvent = EventLiveData<GuidoBeneMovementDetailBody>()
    val detailErrorEvent = EventLiveData<NetworkError>()
    private val detailErrorHandler = CoroutineExceptionHandler { _, _ ->
        detailErrorEvent.postValue(NetworkError.GENERIC_ERROR)
    }
    /** The handler the movement-detail load runs under (a row of the movement list starts it). */
    val exceptionHandler: CoroutineExceptionHandler get() = detailErrorHandler

    val scoreCache = mutableMapOf<String?, GuidoBeneScoreBody?>()
    val scoreResultCache = mutableMapOf<String?, Pair<NetworkError?, EsitoDTO?>>()
    val discountByVoucher = mutableMapOf<String, GuidoBeneDiscountBody?>()
    /** Error and esito of a failed discount call, by voucher; the shared callback replays them. */
    val errorsCache = mutableMapOf<String, Pair<NetworkError?, EsitoDTO?>>()
    private val discountResultCache = mutableMapOf<String?, Any?>()
    private val movementsCache = mutableMapOf<String, MutableList<MovementDTO>>()
    private val lastIdCache = mutableMapOf<String, String?>()
    private val movementCountCache = mutableMapOf<String, Int>()
    val detailByVoucher = mutableMapOf<String, Any?>()
    /** The trips pages and the trip details kept per voucher / trip id (emptied on logout). */
    val tripCache: MutableMap<String, MutableList<MovementDTO>> get() = movementsCache
    /**
     * tripCache and eventCache return the very map instances movementsCache and detailByVoucher,
     * so a write through either name shows under the other.
     */
    val eventCache: MutableMap<String, Any?> get() = detailByVoucher

    // A new service instance is requested on every call
    private val api: GuidoBeneApi
        get() = retrofitWorker.createService(GuidoBeneApi::class.java)

    /** Whether the guidobene bene offers the parking map; set by whoever asks for parking (more). */
    var requestParking: Boolean = false

    /**
     * It uses setValue and emitEmpty, so it must run on the main thread. movementsCache,
     * lastIdCache, movementCountCache, detailByVoucher and errorsCache keep their entries, so a
     * later first-page movements call still answers from cache.
     */
    fun clearCaches() {
        scoreCache.clear()
        scoreResultCache.clear()
        scoreBodyEvent.emitEmpty()
        // These error holders are plain MutableLiveData cleared with null, while the movement
        // LiveData below are EventLiveData reset with emitEmpty.
        scoreErrorEvent.setValue(null)

        discountByVoucher.clear()
        discountResultCache.clear()
        discountBodyEvent.emitEmpty()
        discountErrorEvent.setValue(null)

        movementsEvent.emitEmpty()
        movementsErrorEvent.emitEmpty()
        lastIdEvent.emitEmpty()
        movementCountEvent.emitEmpty()
    }

    fun discount(voucher: String, scope: CoroutineScope) {
        scope.launch(discountErrorHandler + Dispatchers.IO) {
            val response = api.getRenewalDiscount(voucher)
            // A null result leaves discountByVoucher untouched, so a failed voucher gets no cache
            // entry.
            ResponseHelper.handleResponse(response, liveEventManager, discountErrorEvent, discountResult, true)
                ?.let {
                    val body = it.body
                    // The body may be null and is cached as null. The map is written before the
                    // post, so an observer that reads discountByVoucher finds the entry.
                    discountByVoucher[voucher] = body
                    discountBodyEvent.postValue(body)
                }
        }
    }

    /**
     * The condition reduces to two checks: a list is cached for this voucher, and lastId is null.
     * For example, the first call for V with null fetches up to 10 trips and caches them. A call
     * with the returned nextPageId fetches and appends. A later call with null returns the whole
     * collected list and the last stored nextPageId, with no request.
     */
    fun movements(voucher: String, lastId: String?, scope: CoroutineScope) {
        // Cached movements are served only when the first page is requested
        if (movementsCache[voucher] != null && (movementsCache[voucher] == null || lastId == null)) {
            // This branch uses setValue, so on a cache hit the caller must be on the main thread.
            movementsEvent.setValue(movementsCache[voucher])
            lastIdEvent.setValue(lastIdCache[voucher])
            movementCountEvent.setValue(movementCountCache[voucher])
        } else {
            scope.launch(movementsErrorHandler + Dispatchers.IO) {
                val response = api.getMovements(voucher, lastId, 10)
                ResponseHelper.handleResponse(response, liveEventManager, movementsErrorEvent)
                    ?.let {
                        // A missing body counts as an empty page with no next page and a count of
                        // 0, and these values are still cached and posted.
                        val list = it.body?.trips ?: listOf()
                        // The posted list is the cached list itself, so later pages keep appending
                        // to the object that observers already received.
                        val newList = movementsCache[voucher] ?: arrayListOf()
                        newList.addAll(list)
                        movementsCache[voucher] = newList
                        movementsEvent.postValue(newList)
                        val nextPageId = it.body?.nextPageId
                        lastIdCache[voucher] = nextPageId
                        lastIdEvent.postValue(nextPageId)
                        val count = it.body?.numTrips ?: 0
                        movementCountCache[voucher] = count
                        movementCountEvent.postValue(count)
                    }
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
