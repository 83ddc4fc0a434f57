/*
 * Acts as a one-argument callback whose behaviour kind selects. Kind 0 treats the input as a
 * token: a non-null token starts an e-mail change request on Dispatchers.IO with the repository's
 * exception handler. A null token posts an HTTP 500 esito and a generic error instead. Any other
 * kind stores a Boolean and publishes it combined with a second flag.
 */
package it.brirevio.sara.network.customer

import androidx.lifecycle.MutableLiveData
import app.storage.ResponseHelper
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.request.ChangeEmailRequest
import it.brirevio.sara.network.model.response.ChangeEmailResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import java.io.Serializable
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind 0 expects a CoroutineScope, a CustomerRepository and the e-mail String in extra. Any
 * other kind expects two Ref.BooleanRef and a MutableLiveData<Boolean>. Mismatched types throw
 * ClassCastException.
 */
class PhotoUploadHandler(
    val primary: Any,
    val secondary: Any,
    val extra: Serializable,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            // Sends the e-mail change request once a token is available
            0 -> {
                val token = input as String?
                val repo = secondary as CustomerRepository
                if (token != null) {
                    // The cast runs on the calling thread before launch, so a non-String extra
                    // throws here rather than inside the coroutine.
                    val email = extra as String
                    (primary as CoroutineScope).launch(repo.changeEmailExceptionHandler + Dispatchers.IO) {
                        val response = repo.retrofitWorker.createService(CustomerApi::class.java)
                            .changeEmail(ChangeEmailRequest(email, token))

                        ResponseHelper.handleResponse<ChangeEmailResponse>(
                            response,
                            repo.liveEventManager,
                            repo.changeEmailError,
                            repo.esitoEvent,
                            allow200Error = true
                        )?.let {
                            // The response is stamped with the e-mail that was sent, so observers
                            // of changeEmailResponse see which address it refers to.
                            it.email = email
                            // Posted with postValue because this runs on an IO thread;
                            // changeEmailSuccess is posted before changeEmailResponse.
                            repo.changeEmailSuccess.postValue(it.esito)
                            repo.changeEmailResponse.postValue(it)
                        }
                    }
                } else {
                    repo.esitoEvent.postValue(EsitoDTO(HttpURLConnection.HTTP_INTERNAL_ERROR))
                    repo.changeEmailError.postValue(NetworkError.GENERIC_ERROR)
                }
            }

            // Combines the new flag with the other one into the live data
            else -> {
                // Input must be a non-null Boolean here; null or any other type throws.
                val condition = input as Boolean
                val boolRef = primary as Ref.BooleanRef

                boolRef.element = condition
                val enableFlag = extra as Ref.BooleanRef
                // For example, input true with enableFlag false gives false; only both true gives
                // true.
                val combinedStatus = enableFlag.element && condition
                val liveData = secondary as MutableLiveData<Boolean>
                // Direct assignment, unlike the postValue calls above, must happen on the main
                // thread.
                liveData.value = combinedStatus
            }

        }
    }
}
