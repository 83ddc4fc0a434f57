/*
 * Logs a user in through the AuthApi service and publishes the outcome as one-shot LiveData
 * events. login launches a coroutine on the IO dispatcher. When a response passes both checks, it
 * puts the token into the Retrofit client's header interceptor, hands the contact key to the
 * marketing-cloud connector, and keeps cookies, expiry and credentials in public fields. Failures
 * go either to errorMessage or to the shared LiveEventManager, and any exception thrown inside the
 * coroutine falls to the private handler instead.
 */
package it.brirevio.sara.network.authentication

import android.annotation.SuppressLint
import android.util.Log
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import it.brirevio.sara.MarketingCloudConnector
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.LoginRequest
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.LoginResponse
import it.brirevio.sara.network.model.response.SessionResponse
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import app.storage.ResponseHelper

class AuthenticationRepository(
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    private val marketingCloudConnector: MarketingCloudConnector,
    private val liveEventManager: LiveEventManager
) {
    /** The marketing-cloud connector, for the callbacks that hand it the logged-in contact. */
    val marketingCloud: MarketingCloudConnector get() = marketingCloudConnector

    /**
     * Installed on every login coroutine, so an exception thrown during the call ends it without
     * posting loginResult; the handler resets the shared loading flag and reports a generic error
     * instead.
     */
    @SuppressLint("LongLogTag")
    private val exceptionHandler = AuthExceptionHandler()

    /**
     * Receives null after any handled failure and Pair(manualLogin, response body) after success,
     * so observers can tell a user-started login from another kind.
     */
    val loginResult: EventLiveData<Pair<Boolean, LoginResponse?>?> = EventLiveData()
    val errorMessage = EventLiveData<EsitoDTO>()
    val sessionResult = EventLiveData<SessionResponse>()
    val logoutResult = EventLiveData<EsitoDTO>()
    /**
     * Starts false; login posts true only when the response carries a token.
     */
    val loadingState = EventLiveData<Boolean>(false)
    var username: String? = null
    var password: String? = null
    var marketingId: String? = null
    var cookies: List<String>? = null
    var expiresAt = 0L
    var token: String? = null
    var initialized = true

    private inner class AuthExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            liveEventManager.loading.postValue(false)
            liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            Log.d("AuthenticationRepository", exception.toString(), exception)
        }
    }

    /**
     * Credentials reach the username and password fields only after a successful login; the
     * parameters shadow those fields, hence the qualified this@AuthenticationRepository
     * assignments.
     */
    fun login(scope: CoroutineScope, username: String, password: String, manualLogin: Boolean) {
        scope.launch(exceptionHandler + Dispatchers.IO) {
            val response =
                retrofitWorker.createService(AuthApi::class.java)
                    .login(LoginRequest(username = username, password = password))
            val body = response?.body()
            // Two checks run in turn: the response-level test from ResponseHelper, then the esito
            // outcome inside the body; state changes only when both pass.
            val result: Pair<Boolean, LoginResponse?>? = if (ResponseHelper.isSuccessful(response)) {
                if (ResponseHelper.isEsitoOk(body?.esito)) {

                    // The token goes into both retrofitWorker's header interceptor and this
                    // repository's token field; when it is missing, neither is touched and
                    // loadingState is not posted.
                    body?.body?.token?.let { token ->
                        retrofitWorker.headerInterceptor.authToken = token
                        this@AuthenticationRepository.token = token
                        loadingState.postValue(true)
                    }

                    body?.body?.contactKey?.let {
                        marketingId = it
                        // Applies the contact key once the Marketing Cloud SDK is ready
                        val setProfileId = { sdk: SFMCSdk -> sdk.identity.setProfileId(it) }
                        SFMCSdk.requestSdk { sdk ->
                            marketingCloudConnector.onSdkReady(sdk, setProfileId)
                        }
                    }

                    body?.body?.cookies?.let {
                        cookies = it
                        Log.d("AuthenticationRepository", "cookies: ${it.size}")
                    }

                    // For example, a body without loginTimestamp sets expiresAt to the current
                    // epoch milliseconds from Date().time.
                    expiresAt = body?.body?.loginTimestamp ?: Date().time
                    this@AuthenticationRepository.username = username
                    this@AuthenticationRepository.password = password
                    Pair(manualLogin, body)
                } else {
                    val error = ResponseHelper.toNetworkError(true, body?.esito)
                    // A SPECIFIC_ERROR outcome passes the raw esito to errorMessage and leaves the
                    // shared loading flag unchanged; every other error kind resets loading and
                    // posts to the shared error stream.
                    if (error == NetworkError.SPECIFIC_ERROR) errorMessage.postValue(body?.esito)
                    else {
                        liveEventManager.loading.postValue(false)
                        liveEventManager.error.postValue(error)
                    }
                    null
                }
            } else {
                liveEventManager.loading.postValue(false)
                liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                null
            }
            // Reached on every path that does not throw, so observers also get null for failures.
            loginResult.postValue(result)
        }
    }

    companion object {
        const val NO_ERROR = 0
    }
}
