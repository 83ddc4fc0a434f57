package it.brirevio.sara.network.sinistro

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.request.ValidaTargaRequest
import it.brirevio.sara.network.model.response.ValidaTargaResponse

/**
 * Executes the plate verification call.
 * */
class VerificaTargaCoroutine(
    private val repository: SinistroRepository,
    private val verifyRequest: ValidaTargaRequest
) {
    suspend fun invoke() {
        val api = repository.retrofitWorker.createService(SinistroApi::class.java)

        val response = ResponseHelper.handleResponse(
            api.validatePlate(verifyRequest),
            liveEventManager = repository.liveEventManager,
            errorEvent = repository.eventStatus,
            esitoEvent = repository.esitoStatus,
            true
        )
        // The check is over: loading ends (a refused answer has ended it already), before the answer
        // lands and the step closes.
        repository.liveEventManager.loading.postValue(false)

        (response as ValidaTargaResponse?)?.let {
            // Copies the plate from the request onto the body so observers see which plate was
            // checked; skipped when the body is null.
            it.body?.targa = verifyRequest.targa
            repository.validaTargaResult.postValue(it)
        }
    }
}
