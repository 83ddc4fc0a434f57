/*
 * Loads Sarapass data over Retrofit on the IO dispatcher, inside scopes the caller supplies, and
 * publishes the results through LiveData fields rather than return values. It has three flows: the
 * trips still to charge for a user/device pair over the last six months, the charged documents for
 * a policy, and a PDF printout of the chosen trips. Each flow has its own status LiveData, plus an
 * exception handler that posts GENERIC_ERROR to that status when the coroutine throws. The trips
 * flow is cached per user/device key, and it also posts a combined SarapassChargeStatus on
 * statusEvent.
 */
package it.brirevio.sara.network.sarapass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.SarapassPrintToChargeRequest
import it.brirevio.sara.network.model.request.SarapassToChargeRequest
import it.brirevio.sara.network.model.request.TripToPrint
import it.brirevio.sara.network.model.response.SarapassChargedResponse
import it.brirevio.sara.network.model.response.SarapassDocumentDTO
import it.brirevio.sara.network.model.response.SarapassToChargeResponse
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.FileUtils
import java.io.File
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.storage.ResponseHelper

class SarapassRepository(
    private val application: Application,
    private val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    private val liveEventManager: LiveEventManager,
) {

    companion object

    val tripsToCharge = EventLiveData<List<SarapassTripDTO>>()
    val chargeMessage = EventLiveData<String>()
    val tripsToChargeStatus = MutableLiveData<NetworkError>()
    /**
     * Catches any exception thrown in the loadTripsToCharge coroutine, such as an IO failure
     * inside the Retrofit call. It runs off the main thread, so it uses postValue. It marks both
     * tripsToChargeStatus and statusEvent, so observers of either one see the failure even though
     * no data is posted.
     */
    private val tripsToChargeErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            tripsToChargeStatus.postValue(NetworkError.GENERIC_ERROR)
            statusEvent.postValue(SarapassChargeStatus(sarapassError = NetworkError.GENERIC_ERROR))
        }
    }

    val chargedDocuments = EventLiveData<List<SarapassDocumentDTO>>()
    val chargedStatus = MutableLiveData<NetworkError>()
    /**
     * Covers only tripsCharged, and it sets only chargedStatus, so chargedDocuments receives
     * nothing when that coroutine throws.
     */
    private val chargedErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            chargedStatus.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    val printedFile = EventLiveData<File>()
    val printStatus = MutableLiveData<NetworkError>()
    private val printErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            printStatus.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * Keyed by "codiceUtente_codiceDispositivo", for example "U1_D1". Entries are written from IO
     * coroutines and read on the caller's thread. chargeMessageCache uses the same keys and is
     * written in the same step.
     */
    private val tripsCache: MutableMap<String, List<SarapassTripDTO>> = ConcurrentHashMap()
    /**
     * Keyed by idPolizza. tripsCharged writes to it but never reads from it.
     */
    private val chargedCache = mutableMapOf<String, List<SarapassDocumentDTO>>()
    private val chargeMessageCache: MutableMap<String, String> = ConcurrentHashMap()

    // The bene detail's view of the trips-to-charge load and the caches it empties (more)
    val statusEvent = EventLiveData<SarapassChargeStatus>()
    /**
     * These getters return the live map instances, so removing a key here makes the next
     * loadTripsToCharge for that key go back to the network.
     */
    val cachedTrips get() = tripsCache
    val cachedCharges get() = chargedCache
    val cachedRequests get() = chargeMessageCache
    /**
     * This is the same object as tripsToCharge, not a copy.
     */
    val resultEvent get() = tripsToCharge

    fun loadTripsToCharge(
        codiceUtente: String,
        codiceDispositivo: String,
        scope: CoroutineScope,
    ) {

        val calendar = Calendar.getInstance()

        // The window ends today and starts six months earlier. Calendar.add clamps the day, so 31
        // Aug gives a start of 28 or 29 Feb.
        val dataFine = DateFormatUtils.formatDayMonthAndYearWithDash(calendar.timeInMillis)
        calendar.add(Calendar.MONTH, -6)
        val dataInizio = DateFormatUtils.formatDayMonthAndYearWithDash(calendar.timeInMillis)

        val key = "${codiceUtente}_$codiceDispositivo"

        // Only hit the network when nothing is cached for this user/device
        if (tripsCache[key] == null) {

            scope.launch(tripsToChargeErrorHandler + Dispatchers.IO) {
                val requestBody = SarapassToChargeRequest(
                    codiceUtente = codiceUtente,
                    codiceDispositivo = codiceDispositivo,
                    dataInizio = dataInizio,
                    dataFine = dataFine,
                )
                val response = retrofitWorker.createService(SarapassApi::class.java)
                    .postTripsToCharge(requestBody)

                // A null result means the response was not usable. The null branch below then
                // reports whatever tripsToChargeStatus holds at that moment.
                val parsedResponse = ResponseHelper
                    .handleResponse<SarapassToChargeResponse>(response, liveEventManager, tripsToChargeStatus)

                parsedResponse?.let {
                    // A missing body becomes an empty amount and an empty list. That empty result
                    // is still cached, so later calls report nodata without a new request.
                    val importoViaggi = it.body?.importoViaggi ?: ""
                    val viaggi = it.body?.viaggioDaFatturare ?: listOf()
                    // Overwrites each DTO's id with its position in the server's list, so the
                    // first trip gets 0 and the second gets 1.
                    val listWithId = viaggi.mapIndexed { i, v ->
                        v.id = i
                        v
                    }

                    // The cache is filled before anything is posted, so a call that arrives after
                    // this point takes the cached branch.
                    tripsCache[key] = listWithId
                    // sarapass: the load went through, with no error (its view model's status flag reads false)
                    tripsToChargeStatus.postValue(null)
                    tripsToCharge.postValue(listWithId)

                    chargeMessageCache[key] = importoViaggi
                    chargeMessage.postValue(importoViaggi)
                    statusEvent.postValue(SarapassChargeStatus(nodata = viaggi.isEmpty(), model = importoViaggi))
                }
                if (parsedResponse == null) {
                    // If handleResponse left tripsToChargeStatus null, this falls back to
                    // GENERIC_ERROR.
                    statusEvent.postValue(SarapassChargeStatus(sarapassError = tripsToChargeStatus.value ?: NetworkError.GENERIC_ERROR))
                }
            }
        } else {
            // Uses setValue synchronously, which LiveData allows only on the main thread, so a
            // cache hit must be requested from the main thread.
            tripsToChargeStatus.value = null
            tripsToCharge.value = tripsCache[key]
            chargeMessage.value = chargeMessageCache[key]
            // nodata is true for both an empty cached list and a missing one, and model is
            // whatever amount was cached with it.
            statusEvent.value = SarapassChargeStatus(nodata = tripsCache[key].isNullOrEmpty(), model = chargeMessageCache[key])
        }
    }

    /**
     * Always makes the request, even when chargedCache already holds this policy.
     */
    fun tripsCharged(idPolizza: String, scope: CoroutineScope) {
        scope.launch(chargedErrorHandler + Dispatchers.IO) {
            val service = retrofitWorker.createService(SarapassApi::class.java)
            val response = service.getChargedTrips(idPolizza)

            val parsedResponse = ResponseHelper.handleResponse<SarapassChargedResponse>(
                response,
                liveEventManager,
                chargedStatus
            )

            // A null parse posts nothing to chargedDocuments and leaves chargedStatus to
            // ResponseHelper.
            parsedResponse?.let {
                val documents = it.body?.documenti ?: listOf()
                chargedCache[idPolizza] = documents
                chargedDocuments.postValue(documents)
            }
        }
    }

    fun printTripsToCharge(
        idPolizza: String,
        targa: String,
        nome: String,
        cognome: String,
        codiceUtente: String,
        codiceDispositivo: String,
        idViaggioList: List<String>?,
        scope: CoroutineScope,
    ) {
        scope.launch(printErrorHandler + Dispatchers.IO) {

            val viaggiArray = mutableListOf<TripToPrint>()
            // Each id is wrapped as a TripToPrint, and a null list sends an empty listaViaggi.
            idViaggioList?.forEach {
                viaggiArray.add(TripToPrint(it))
            }

            val requestBody = SarapassPrintToChargeRequest(
                idPolizza = idPolizza,
                targa = targa,
                nome = nome,
                cognome = cognome,
                codUtenteTelepass = codiceUtente,
                codDispositivoTelepass = codiceDispositivo,
                listaViaggi = viaggiArray
            )

            val service = retrofitWorker.createService(SarapassApi::class.java)
            val response = service.printTripList(requestBody)

            // A failed or null response sets only printStatus, and printedFile stays untouched.
            if (!ResponseHelper.isSuccessful(response)) {
                // Error response
                printStatus.postValue(NetworkError.GENERIC_ERROR)
            } else {
                // Successful response
                val inputStream = response?.body()?.byteStream()
                // The use block closes the stream once it has been written into a new PDF file. A
                // null body skips the block, and the Elvis operator then posts GENERIC_ERROR.
                inputStream?.use { stream ->
                    val file = FileUtils.createPdfFile(application)
                    FileUtils.writeStreamToFile(stream, file)
                    printedFile.postValue(file)
                } ?: printStatus.postValue(NetworkError.GENERIC_ERROR)
            }
        }
    }
}
