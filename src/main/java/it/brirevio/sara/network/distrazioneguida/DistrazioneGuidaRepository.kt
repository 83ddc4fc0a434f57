/*
 * Keeps the state of the driving-distraction feature: it calls the enrol and account endpoints
 * through Retrofit, copies the returned credentials and ids into the shared distrazioneDto, and
 * publishes results and errors through LiveData and event fields that screens observe.
 * initializeMelvovikSdk reads that DTO, so it only gets past its checks after enter or getAccount
 * has filled username, password and utilizzata. Journey details come from the SDK: getDetails
 * finds a journey in the loaded journeys list or among the SDK's local summaries, asks for its
 * route points and caches the result in details. The two inner handlers turn uncaught coroutine
 * failures into GENERIC_ERROR on stateLiveData or enterErrorEvent.
 */
package it.brirevio.sara.network.distrazioneguida

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.consent.ResultCallback
import app.melvovik.ServiceStartApi
import app.notify.JourneyMapPointsListener
import com.drarorio.sdk.exceptions.FloUnknownException
import com.drarorio.sdk.wrappers.FloJourneySummary
import com.app.sdk.FloSdkService
import app.storage.ResponseHelper
import it.brirevio.sara.DeferredLoginAction
import it.brirevio.sara.FloSdkManager
import it.brirevio.sara.NotificationChannelFactory
import it.brirevio.sara.R
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScore
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.DistrazioneGuidaEnterRequest
import it.brirevio.sara.network.model.response.DistrazioneAllaGuidaDTO
import it.brirevio.sara.network.model.response.DistrazioneGuidaAccountBody
import it.brirevio.sara.network.model.response.DistrazioneGuidaAccountResponse
import it.brirevio.sara.network.model.response.DistrazioneGuidaEnterResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.locale.ErrorLogger
import retrofit2.Response
import trip.model.Location2

/**
 * One instance holds all of the feature's shared state, so the event fields and distrazioneDto are
 * the hand-off points between the network calls, the SDK callbacks and LocalJourneyFetcher.
 */
class DistrazioneGuidaRepository(
    private val application: Application,
    private val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    draroRioConnector: FloSdkManager,
    liveEventManager: LiveEventManager
) {

    companion object {
        @JvmField val TAG: String = DistrazioneGuidaRepository::class.java.simpleName

        /**
         * Filtra le tratte prese nelle ultime 48h.
         */
        fun filterLastTwoDays(
            time: Long,
            loaded: List<DistrazioneGuidaMovement>?
        ): List<DistrazioneGuidaMovement> {
            // A null list yields an empty list; otherwise a new list is built, so the input list
            // is never modified.
            loaded?.let {
                val newList = ArrayList<DistrazioneGuidaMovement>()
                for (item in it) {
                    // 172800000 ms is 48 h, so diff is non-negative when the journey started at or
                    // after the cutoff of time minus 48 h. Example: time 200,000,000 gives a
                    // cutoff of 27,200,000, so a start of 27,200,000 is kept (diff 0) and
                    // 27,199,999 is dropped.
                    val diff = item.journey.startDate - (time - 172800000)
                    val mode = item.carMode
                    // Recent journeys pass only if they are also flagged as car mode.
                    if (diff >= 0 && mode) newList.add(item)
                }
                return newList
            } ?: return emptyList()
        }
    }

    /**
     * Last error recorded on failure, for example by LocalJourneyFetcher together with errorEvent,
     * so it can still be read after the event has been consumed.
     */
    internal var errorState: NetworkError? = null
    var previousState: NetworkError? = null
    val errorEvent = EventLiveData<NetworkError>()
    val networkErrorEvent = EventLiveData<NetworkError>()
    val enterResponseEvent = EventLiveData<DistrazioneGuidaEnterResponse>()
    val enterErrorEvent = EventLiveData<NetworkError>()
    val journeysEvent = EventLiveData<List<DistrazioneGuidaMovement>>()
    val statusEvent = EventLiveData<DistrazioneGuidaScore>()
    val scoreDetailsEvent = EventLiveData<DistrazioneGuidaMovementDetail>()
    val pageOffsetEvent = EventLiveData<Int>()

    val accountLiveData = EventLiveData<DistrazioneGuidaAccountBody>()

    private val networkStateLiveData = MutableLiveData<NetworkError>()
    val esitoLiveData = MutableLiveData<EsitoDTO>()

    /**
     * Single mutable DTO shared by enter, getAccount and initializeMelvovikSdk; each successful
     * enter or getAccount overwrites all its credential and id fields, with null where the body
     * lacks them.
     */
    val distrazioneDto = DistrazioneAllaGuidaDTO()

    val stateLiveData = MutableLiveData<NetworkError>()
    internal var currentStatus: DistrazioneGuidaScore? = null
    /**
     * Loaded movements; getDetails searches them by journey clientId before falling back to the
     * SDK, and while this is null every lookup goes to the SDK.
     */
    internal var journeys: MutableList<DistrazioneGuidaMovement>? = null


    val stateErrorHandler = StateErrorHandler()
    val stringLiveData = SingleLiveEvent<String>()
    val errorMessageEvent = EventLiveData<String>()
    val journeyListLiveData = SingleLiveEvent<List<String>>()

    val enterErrorHandler = EnterErrorHandler()
    val draroRioConnector = draroRioConnector
    private val liveEventManager = liveEventManager
    private val sets = LinkedHashMap<Any?, Any?>()

    /**
     * Data ultimo aggiornamento Tratte.
     */
    val lastUpdateDate: Date
        get() {
            val draroRioConnector: FloSdkManager = draroRioConnector
            // Reads the stored timestamp from the SARA_PREF preferences; when none is stored the
            // default is the current time, so the getter then reports now.
            return Date(
                draroRioConnector.application.getSharedPreferences("SARA_PREF", 0).getLong(
                    "DISTRAZIONE_GUIDA_UPDATE_DATE",
                    Date().time
                )
            )
        }

    /**
     * Esegue il setup dell'SDK DraroRioConnector.
     */
    fun initializeMelvovikSdk() {
        val distrazioneDto = distrazioneDto
        val username = distrazioneDto.username
        val password = distrazioneDto.password
        val isCieResident = distrazioneDto.utilizzata
        // Setup stops unless the account is fully active, utilizzata is true and both credentials
        // are non-blank; utilizzata is itself derived from the credentials in enter and
        // getAccount.
        if (!distrazioneDto.fullyActive || !isCieResident || username == null || username.isBlank() || password == null || password.isBlank()) {
            return
        }

        val driverId: String? = distrazioneDto.driverId

        val draroRioConnector: FloSdkManager = draroRioConnector

        val tag = draroRioConnector.logTag
        Log.d(tag,"--------------- DraroRioConnector.initialize ---------------------")
        Log.d(tag, "FloSdkApi.isServiceReady: ${ServiceStartApi.isServiceReady()}")


        // Driver and policy ids are assigned before startupAndLogin is called; driverId is also
        // the id LocalJourneyFetcher passes to the SDK's journey queries.
        draroRioConnector.driverId = driverId
        draroRioConnector.policyId = distrazioneDto.policyId

        // Notification channels exist only from API 26, so older devices skip this; the channel
        // id, name and description come from string resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context: Context = draroRioConnector.application
            val channelId = context.getString(R.string.distrazioneguida_notification_channel_id)
            val channel: NotificationChannel =
                NotificationChannelFactory.createChannel(channelId, context.getString(R.string.distrazioneguida_notification_channel_name))
            channel.description = context.getString(R.string.distrazioneguida_notification_channel_description)
            val notificationManager = context.getSystemService("notification") as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        draroRioConnector.startupAndLogin(username, password, DeferredLoginAction(draroRioConnector, username, password))
    }


    /**
     * Enrols through the API's enroll call; handleResponse gets enterErrorEvent for errors, and
     * when it returns null nothing else runs, so the DTO is untouched and enterResponseEvent does
     * not fire.
     */
    suspend fun enter(request: DistrazioneGuidaEnterRequest) {
        val response: Response<DistrazioneGuidaEnterResponse> =
            retrofitWorker.createService(DistrazioneGuidaApi::class.java).enroll(request)
        val resp = ResponseHelper.handleResponse(response, liveEventManager, enterErrorEvent)
        resp?.let {
            val body = it.body
            with(distrazioneDto) {
                this.username = body?.username
                this.password = body?.password
                this.policyId = body?.policyId
                this.driverId = body?.driverId
                this.vehicleId = body?.vehicleId
                // True only when both username and password are present and non-blank; a null body
                // leaves every field null and this false.
                this.utilizzata =
                    !(body?.username.isNullOrBlank() || body?.password.isNullOrBlank())
            }
            // Posted after the DTO has been updated, so an observer reacting to it already finds
            // the new credentials for initializeMelvovikSdk.
            enterResponseEvent.postValue(it)
        }
    }

    suspend fun getAccount() {
        val response: Response<DistrazioneGuidaAccountResponse> =
            retrofitWorker.createService(DistrazioneGuidaApi::class.java).getAccount()


        // Unlike enter, failures are reported through stateLiveData and esitoLiveData rather than
        // an event field.
        val resp = ResponseHelper.handleResponse(response, liveEventManager, stateLiveData, esitoLiveData)

        resp?.let {
            val body = it.body
            Log.d(TAG, "getAccount: ${if (body != null) "received" else "null"}")

            accountLiveData.postValue(body)
            with(distrazioneDto) {
                this.username = body?.username
                this.password = body?.password
                this.policyId = body?.policyId
                this.driverId = body?.driverId
                this.vehicleId = body?.vehicleId
                this.utilizzata = !(body?.username.isNullOrBlank() || body?.password.isNullOrBlank())
            }
        }

    }

    /**
     * Reverse geocoding runs on Dispatchers.Default because Geocoder's getFromLocation blocks; the
     * result is the first address line of the first match, or "-" when there is no match, no
     * address line, or any exception, which is logged instead of thrown.
     */
    suspend fun getAddressFromLocationAsync(location: Location): String = withContext(Dispatchers.Default) {
        try {
            val geocoder = Geocoder(application)

            @Suppress("DEPRECATION")
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 10)
            addresses?.let {
                if (it.isNotEmpty()) {
                    val address = it[0]
                    // maxAddressLineIndex is -1 when the address has no lines, so this check
                    // guards getAddressLine(0).
                    if (address.maxAddressLineIndex >= 0) {
                        return@withContext address.getAddressLine(0)
                    }
                }
            }
            return@withContext "-"
        } catch (e: Throwable) {
            ErrorLogger.logError("getAddressFromLocationAsync: ", e.message, TAG)
        }

        return@withContext "-"
    }


    /** Details of the journeys opened in this session, by journey id. */
    val details = LinkedHashMap<String, DistrazioneGuidaMovementDetail>()

    /** The id of the last journey the user hid. */
    val hiddenRideId = MutableLiveData<String>()

    /**
     * The detail of one journey: the one the list's selection loaded, else (a journey opened by its
     * link) its summary from the loaded list or, before the list has loaded, from the SDK's journeys
     * once it has brought them up to date, with its route points asked of the SDK as the list's
     * selection asks them. Not published on scoreDetailsEvent, the list's selection, which would open
     * the page again.
     */
    fun getDetails(id: String): LiveData<DistrazioneGuidaMovementDetail> {
        // A cached detail is returned in an already filled LiveData, with no SDK call.
        details[id]?.let { return MutableLiveData(it) }
        val fetched = MutableLiveData<DistrazioneGuidaMovementDetail>()
        // withRoute asks the SDK for the journey's map points and, on success, builds the detail,
        // caches it under id and posts it to fetched; a failure callback or a thrown exception
        // (such as a missing service or data manager) posts GENERIC_ERROR on networkErrorEvent and
        // leaves fetched empty.
        val withRoute = { summary: FloJourneySummary ->
            val answer = object : ResultCallback {
                override fun onSuccess(result: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    DistrazioneGuidaMovementDetail(summary, result as List<Location2>).also { d -> details[id] = d; fetched.postValue(d) }
                }

                override fun onFailure(e: FloUnknownException) {
                    networkErrorEvent.postValue(NetworkError.GENERIC_ERROR)
                }
            }
            runCatching { FloSdkService.instance!!.journeyDataManager!!.getJourneyMapPoints(id, JourneyMapPointsListener(answer)) }
                .onFailure { networkErrorEvent.postValue(NetworkError.GENERIC_ERROR) }
        }
        // Loaded journeys are matched on clientId; if none matches, or journeys is null, the SDK's
        // journey list is updated first and the local summary for id is read in its callback, with
        // GENERIC_ERROR when that read throws or returns null.
        val listed = journeys?.firstOrNull { it.journey.clientId == id }?.journey
        if (listed != null) withRoute(listed) else draroRioConnector.updateJourneyList { _ ->
            runCatching { FloSdkService.instance?.journeyDataManager?.getLocalJourneySummary(id) }.getOrNull()?.let(withRoute)
                ?: networkErrorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
        // Returned empty at once and filled later from the SDK callback, and only on success.
        return fetched
    }

    /**
     * Used as a coroutine context element: any exception escaping a coroutine launched with it
     * becomes GENERIC_ERROR on stateLiveData, and the exception itself is dropped.
     */
    inner class StateErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            stateLiveData.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * Same pattern for enrolment: uncaught failures become GENERIC_ERROR on enterErrorEvent, the
     * field enter also gives handleResponse for its errors.
     */
    inner class EnterErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            enterErrorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /** The time the movements were read, shown as "updated at" over the list. */
    fun getCurrentTime(): Date = Date()
}
