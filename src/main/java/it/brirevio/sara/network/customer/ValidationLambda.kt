/*
 * Turns a reCAPTCHA verification token into the next step. It picks the branch by kind and casts
 * the untyped scope, owner and extra to what that branch needs, so a mismatched value throws
 * ClassCastException.
 */
package it.brirevio.sara.network.customer

import androidx.lifecycle.MediatorLiveData
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared callback body: kind 0 continues the sign-up confirmation, any other kind updates an enabled flag.
class ValidationLambda(
    val scope: Any?,
    val owner: Any?,
    val extra: Serializable?,
    val kind: Int,
) : Function1<String?, Unit> {

    override fun invoke(recaptchaVerificationToken: String?) {
        when (kind) {
            0 -> {
                val repo = owner as CustomerRepository2
                // A token launches signUpConfirm on Dispatchers.IO with extra as its first
                // argument and the repository's error handler added to the context.
                if (recaptchaVerificationToken != null) {
                    (scope as CoroutineScope).launch(
                        repo.registrazioneConfermaErrorHandler + Dispatchers.IO,
                        block = { repo.signUpConfirm(extra as String, recaptchaVerificationToken) }
                    )
                } else {
                    // A null token posts a failed EsitoDTO and a generic error without any network
                    // call.
                    repo.registrazioneConfermaResult.postValue(EsitoDTO(500))
                    repo.registrazioneConfermaError.postValue(NetworkError.GENERIC_ERROR)
                }
            }
            else -> {
                val success = !recaptchaVerificationToken.isNullOrEmpty()
                (scope as Ref.BooleanRef).element = success
                val liveData = owner as MediatorLiveData<Boolean?>
                val otherFieldFilled = extra as Ref.BooleanRef
                // The flag is enabled only with a non-empty token and the other ref set, so token
                // "x" with the other ref false gives false.
                val shouldSetEnabled = success && otherFieldFilled.element
                liveData.setValue(shouldSetEnabled)
            }
        }
    }
}
