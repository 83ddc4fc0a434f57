/*
 * Fetches the cases of one policy id, caches the list under that id in casesCache and posts it to
 * cases.
 */
package it.brirevio.sara.network.polizza

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.CasesResponse

internal suspend fun PolizzaRepository.casesFetchContinuation(idPolizza: String) {
    val response = retrofitWorker.createService(PolizzaApi::class.java).getCases(idPolizza)
    val casesResponse: CasesResponse? = ResponseHelper.handleResponse(response, liveEventManager, casesError)
    if (casesResponse != null) {
        // A missing body or case list is cached and posted as an empty list.
        val data = casesResponse.body?.case ?: emptyList()
        casesCache[idPolizza] = data
        cases.postValue(data)
    }
}
