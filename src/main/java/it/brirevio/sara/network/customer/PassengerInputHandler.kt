package it.brirevio.sara.network.customer

import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import java.io.Serializable
import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind 0 expects a CoroutineScope, a CustomerRepository and a String in extra. Other kinds
 * expect two Ref.BooleanRef and a MutableLiveData<Boolean>.
 */
class PassengerInputHandler(
    val primary: Any,
    val secondary: Any,
    val extra: Serializable,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Casts before the branch, so a non-String input throws whatever the kind.
        val strInput = input as String?
        when (kind) {
            // Starts the confirmation request once a value is available
            0 -> {
                val repo = secondary as CustomerRepository
                // A null value sends no request and posts HTTP 500 with GENERIC_ERROR on the
                // confirm events.
                if (strInput != null) {
                    val otp = extra as String
                    (primary as CoroutineScope).launch(repo.changeEmailConfirmExceptionHandler + Dispatchers.IO) {
                        ChangeEmailConfirmAction(otp, strInput, repo)()
                    }
                } else {
                    repo.esitoEvent.postValue(EsitoDTO(HttpURLConnection.HTTP_INTERNAL_ERROR))
                    repo.confirmChangeEmailError.postValue(NetworkError.GENERIC_ERROR)
                }
            }

            // Combines "input not empty" with the other flag into the live data
            else -> {
                // Null counts as empty. Null or "" gives false, while "a" gives true.
                val valueLen = strInput.orEmpty()
                val isLargeEnough = valueLen.isNotEmpty()
                val container = primary as Ref.BooleanRef
                container.element = isLargeEnough
                val otherFlag = extra as Ref.BooleanRef
                val overall = isLargeEnough && otherFlag.element
                val ld = secondary as MutableLiveData<Boolean>
                // Assigning value directly requires the main thread.
                ld.value = overall
            }
        }
    }
}
