/*
 * Runs a Retrofit call and routes its result into LiveData. A successful response whose esito is
 * OK goes to successLiveData. Failures set errorLiveData, globalErrorLiveData or the
 * LiveEventManager error stream. All routing sits inside successLiveData's let block, so nothing
 * at all happens when successLiveData is null.
 */
package it.brirevio.sara.network

import androidx.lifecycle.MutableLiveData
import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GenericResponse
import app.livedata.LiveEventManager
import retrofit2.Response

suspend fun networkCall(
    call: (suspend () -> Response<Any>?),
    liveEventManager: LiveEventManager,
    successLiveData: MutableLiveData<Any>? = null,  //invoked only in case of success otherwise sets the error value accordingly
    errorLiveData: MutableLiveData<EsitoDTO>? = null, //invoked only on errore
    globalErrorLiveData: MutableLiveData<NetworkError>? = null  //if set, handles the state change on error by him
)
{
    val response = call()
    // The cast is unchecked: a null response or body gives null, while a body of another type
    // throws ClassCastException.
    val body = response?.body() as GenericResponse?

    successLiveData?.let {
        var consumeSuccess : GenericResponse? = null
        if (ResponseHelper.isSuccessful(response))
        {
            if (ResponseHelper.isEsitoOk(body?.esito))
            {
                consumeSuccess = body
            }
            else
            {
                // SPECIFIC_ERROR goes only to errorLiveData and leaves the loading flag as it was;
                // any other kind stops loading and goes to globalErrorLiveData if given, else to
                // the shared error stream.
                val esitoState = ResponseHelper.toNetworkError(true, body?.esito)
                if (esitoState == NetworkError.SPECIFIC_ERROR)
                {
                    errorLiveData?.value = body?.esito
                }
                else
                {
                    liveEventManager.loading.value = false
                    globalErrorLiveData?.let {
                        globalErrorLiveData.value = esitoState
                    } ?: liveEventManager.error.setValue(esitoState)
                }
            }
        }
        else if (response?.raw()?.code == 401)
        {
            liveEventManager.loading.value = false
            liveEventManager.error.setValue(NetworkError.EXPIRED_SESSION)
        }
        else {
            liveEventManager.loading.value = false
            if (globalErrorLiveData != null) {
                globalErrorLiveData.value = NetworkError.GENERIC_ERROR
            } else {
                liveEventManager.error.setValue(NetworkError.GENERIC_ERROR)
            }
        }

        if (consumeSuccess != null) it.value = consumeSuccess
    }
}
