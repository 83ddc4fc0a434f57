/*
 * Fetches the sinistri of one policy id, caches them under that id and posts them, passing
 * sinistriError to ResponseHelper.
 */
package it.brirevio.sara.network.polizza

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.SinistriResponse

internal suspend fun PolizzaRepository.sinistriFetchContinuation(idPolizza: String) {
    val response = retrofitWorker.createService(PolizzaApi::class.java).getSinistri(idPolizza)
    val sinistriResponse: SinistriResponse? = ResponseHelper.handleResponse(response, liveEventManager, sinistriError)
    if (sinistriResponse != null) {
        // A missing body becomes an empty list; nothing is cached or posted when handleResponse
        // returns null.
        val data = sinistriResponse.body?.getSinistri() ?: emptyList()
        sinistriCache[idPolizza] = data
        sinistri.postValue(data)
    }
}
