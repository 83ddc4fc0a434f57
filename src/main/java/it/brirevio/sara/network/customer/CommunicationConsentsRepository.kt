package it.brirevio.sara.network.customer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.VerifyEmailConfirmResponse
import it.brirevio.sara.network.model.response.VerifyEmailResponse
import it.brirevio.sara.recaptcha.RecaptchaRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.livedata.EventLiveData
import app.livedata.LiveEventManager

/**
 * Holds the state for e-mail verification and its confirmation. Each flow reports results and
 * failures on its own streams, so observers of one never see the other's outcome.
 */
class CommunicationConsentsRepository(
    application: Application,
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val recaptchaRepository: RecaptchaRepository,
    val liveEventManager: LiveEventManager,
) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    val emailEvent: EventLiveData<String> = EventLiveData()
    val loadingEvent: EventLiveData<Boolean> = EventLiveData()
    val tokenEvent: EventLiveData<String> = EventLiveData()

    val emailData = MutableLiveData<String>()
    // appt
    /** The address chosen in the consent e-mail prompt for the EM and the AR consents. */
    val emConsentEmail = MutableLiveData<String?>()
    val arConsentEmail = MutableLiveData<String?>()
    /** A newly typed address in that prompt, other than the current one: it still has to be verified. */
    val newEmail = MutableLiveData<String?>()
    val tokenData = MutableLiveData<String>()
    val otpData = MutableLiveData<String>()

    val verifyEmailResult = MutableLiveData<VerifyEmailResponse>()
    val networkErrorEvent = EventLiveData<NetworkError>()
    val esitoResult = MutableLiveData<EsitoDTO>()

    // Reports any uncaught failure of the e-mail verification as a generic error.
    class VerifyEmailErrorHandler(
        key: CoroutineExceptionHandler.Key,
        val repository: CommunicationConsentsRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        // Every exception, whatever its type, becomes GENERIC_ERROR and the exception itself is
        // dropped.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.networkErrorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * Receives this before construction ends; networkErrorEvent is read only when an exception is
     * handled, so declaration order does not matter.
     */
    val verifyEmailHandler =
        VerifyEmailErrorHandler(CoroutineExceptionHandler.Key, this)

    val verifyEmailConfirmResult = EventLiveData<VerifyEmailConfirmResponse>()
    val confirmErrorEvent = EventLiveData<NetworkError>()
    val confirmEsitoResult = MutableLiveData<EsitoDTO>()

    // Reports any uncaught failure of the e-mail confirmation as a generic error.
    class VerifyEmailConfirmErrorHandler(
        key: CoroutineExceptionHandler.Key,
        val repository: CommunicationConsentsRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.confirmErrorEvent.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * Confirmation failures go to confirmErrorEvent rather than networkErrorEvent, keeping the two
     * flows' errors apart.
     */
    val confirmHandler =
        VerifyEmailConfirmErrorHandler(CoroutineExceptionHandler.Key, this)

    /** Set true once consents have been saved, so screens showing them reload. */
    val consentsUpdated = MutableLiveData<Boolean>()
}
