/*
 * Acts as one nullable-string callback whose behaviour depends on mode and on three untyped
 * captures. The caller must pass captures of the types each branch casts to, or the cast throws
 * ClassCastException.
 */
package it.brirevio.sara.network.customer

import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.Serializable

class StringResultHandler(
    @JvmField val firstCapture: Any,
    @JvmField val secondCapture: Any,
    @JvmField val thirdCapture: Serializable,
    @JvmField val mode: Int
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        when (mode) {
            // In mode 0, a non-null string starts verifyEmailLambda on IO in the captured scope,
            // with thirdCapture as a String. A null string posts a 500 esito and a generic network
            // error instead.
            0 -> if (it != null) {
                secondCapture as CommunicationConsentsRepository
                (firstCapture as CoroutineScope).launch(secondCapture.verifyEmailHandler + Dispatchers.IO) {
                    verifyEmailLambda(thirdCapture as String, it, secondCapture)
                }
            } else {
                secondCapture as CommunicationConsentsRepository
                secondCapture.esitoResult.postValue(EsitoDTO(500))
                secondCapture.networkErrorEvent.postValue(NetworkError.GENERIC_ERROR)
            }


            else -> {
                // In any other mode, firstCapture records non-emptiness. The LiveData is set with
                // value, not postValue, and becomes true only if thirdCapture's flag is also true;
                // for example, a true flag with a null string gives false.
                val isEmpty = it.isNullOrEmpty()
                (firstCapture as Ref.BooleanRef).element = !isEmpty
                (secondCapture as MutableLiveData<Boolean>).value = (thirdCapture as Ref.BooleanRef).element && !isEmpty
            }
        }
    }
}
