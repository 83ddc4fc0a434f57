/*
 * Builds one request entry per vehicle from its policy idSara and its plate, keeping list order,
 * and posts it through RuotaLiberaApi. The raw Retrofit response is returned without any success
 * check. An empty list still sends a request.
 */
package it.brirevio.sara.network.ruotalibera

import it.brirevio.sara.network.model.request.PolizzaRuotaLibera
import it.brirevio.sara.network.model.request.RuotaLiberaInfoRequest
import it.brirevio.sara.network.model.response.RuotaLiberaInfoResponse
import it.brirevio.sara.network.model.response.VeicoloDTO
import retrofit2.Response

suspend fun RuotaLiberaRepository.fetchInfo(
    listaBeni: List<VeicoloDTO>
): Response<RuotaLiberaInfoResponse> {
    val request = RuotaLiberaInfoRequest(listaBeni.map { PolizzaRuotaLibera(it.polizza?.idSara, it.targa) })
    val api = retrofitWorker.createService(RuotaLiberaApi::class.java)
    return api.postTripInfo(request)
}
