package app.storage

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GenericResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * How the repositories read the backend's answers. Every answer carries an esito; codice 200 is
 * success. An HTTP 401 means the session is over.
 */
object ResponseHelper {

    const val ESITO_OK = 200

    @JvmStatic
    fun isSuccessful(response: Response<*>?): Boolean = response?.isSuccessful == true

    @JvmStatic
    fun isEsitoOk(esito: EsitoDTO?): Boolean = esito?.codice == ESITO_OK

    /**
     * The kind of a failure: an HTTP error is generic (401: expired session); a refused esito is
     * specific (it carries the server's own message) unless it says nothing.
     */
    @JvmStatic
    fun toNetworkError(isSuccessful: Boolean, esito: EsitoDTO?, httpCode: Int = 200): NetworkError = when {
        httpCode == 401 || esito?.codice == 401 -> NetworkError.EXPIRED_SESSION
        !isSuccessful || esito?.codice == null -> NetworkError.GENERIC_ERROR
        else -> NetworkError.SPECIFIC_ERROR
    }

    /**
     * Returns the answer when its esito is OK, else null after reporting the failure: the esito (or
     * one with the HTTP code) on [esitoEvent], the kind on [errorEvent] or, without one, a generic
     * error on the shared [LiveEventManager.error] (a refused esito's message is the caller's, from
     * [esitoEvent]). An expired session always goes to the shared one, which asks for a new login.
     * With [allow200Error] a refused esito in an HTTP 200 answer goes to [errorEvent] as well (the
     * caller reads its error and its esito together), and an OK answer empties [errorEvent] before
     * its OK esito, so that it doesn't meet the error of an earlier refusal. Loading ends on every answer.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : GenericResponse?> handleResponse(
        response: Response<out T>?,
        liveEventManager: LiveEventManager,
        errorEvent: MutableLiveData<in NetworkError>? = null,
        esitoEvent: MutableLiveData<in EsitoDTO>? = null,
        allow200Error: Boolean = false
    ): T? {
        val body = response?.body()
        val httpOk = isSuccessful(response) && body != null
        liveEventManager.loading.postValue(false)
        if (httpOk && isEsitoOk(body?.esito)) {
            if (allow200Error) {
                errorEvent?.postValue(null)
                esitoEvent?.postValue(body?.esito)
            }
            return body
        }
        esitoEvent?.postValue(body?.esito ?: EsitoDTO(response?.takeUnless { it.isSuccessful }?.code() ?: 500))
        val error = toNetworkError(httpOk, body?.esito, response?.code() ?: 500)
        if (error == NetworkError.EXPIRED_SESSION) liveEventManager.error.postValue(error)
        else if (errorEvent != null) errorEvent.postValue(error)
        else if (error != NetworkError.SPECIFIC_ERROR) liveEventManager.error.postValue(error)
        return null
    }

    /**
     * Runs [call] on the IO dispatcher in [scope] with loading shown; an OK answer goes to
     * [successEvent] after its esito to [esitoEvent] (the pages of these calls read the esito as the
     * call's end), failures as [handleResponse] tells; an exception (no connection, bad JSON) is
     * a generic error.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : GenericResponse?> launchCall(
        scope: CoroutineScope,
        call: suspend () -> Response<out T>?,
        liveEventManager: LiveEventManager,
        successEvent: MutableLiveData<in T>? = null,
        esitoEvent: MutableLiveData<in EsitoDTO>? = null,
        errorEvent: MutableLiveData<in NetworkError>? = null
    ): Job {
        val onException = CoroutineExceptionHandler { _, _ ->
            liveEventManager.loading.postValue(false)
            esitoEvent?.postValue(EsitoDTO(500))
            if (errorEvent != null) errorEvent.postValue(NetworkError.GENERIC_ERROR)
            else liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        }
        liveEventManager.loading.postValue(true)
        return scope.launch(Dispatchers.IO + onException) {
            handleResponse(call(), liveEventManager, errorEvent, esitoEvent)?.let {
                esitoEvent?.postValue(it.esito)
                successEvent?.postValue(it)
            }
        }
    }
}
