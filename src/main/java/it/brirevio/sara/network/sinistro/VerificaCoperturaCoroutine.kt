/*
 * Runs the coverage check. It builds the API from the repository's Retrofit client and passes the
 * answer through ResponseHelper with the repository's error and outcome events. A non-null
 * VerificaCoperturaResponse is then posted to coverageResponse.
 */
package it.brirevio.sara.network.sinistro

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.request.VerificaCoperturaRequest
import it.brirevio.sara.network.model.response.VerificaCoperturaResponse

/**
 * Esegue la chiamata di verifica copertura.
 * */
class VerificaCoperturaCoroutine(
    private val repository: SinistroRepository,
    private val verifyRequest: VerificaCoperturaRequest
) {
    suspend fun invoke() {
        val api = repository.retrofitWorker.createService(SinistroApi::class.java)

        val response = ResponseHelper.handleResponse(
            api.checkCoverage(verifyRequest),
            liveEventManager = repository.liveEventManager,
            errorEvent = repository.eventResult,
            esitoEvent = repository.esitoIssue,
            true
        )

        (response as VerificaCoperturaResponse?)?.let {
            // Reached only for a non-null result; when handleResponse returns null nothing is
            // posted.
            repository.coverageResponse.postValue(it)
        }
    }
}
