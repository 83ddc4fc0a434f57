/*
 * Fetches all promos and replaces the repository's promos list with them, then posts a copy, the
 * loaded flag and the whole response.
 */
package it.brirevio.sara.network.promo

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.PromoDTO
import it.brirevio.sara.network.model.response.PromoResponse

internal suspend fun PromoRepository.promoFetchContinuation() {
    val response = retrofitWorker.createService(PromoApi::class.java).getPromos()
    val promoResp: PromoResponse? = ResponseHelper.handleResponse(response, liveEventManager, errorEvents)
    if (promoResp != null) {
        val body: List<PromoDTO>? = promoResp.body?.promo
        // promos is cleared even when body is null, so an empty body leaves no old promos behind.
        promos.clear()
        if (body != null) {
            promos.addAll(body)
        }
        // toList posts a copy, so later edits to promos don't change the posted value.
        promoList.postValue(promos.toList())
        loading.postValue(true)
        promoResponse.postValue(promoResp)
    }
}
