/*
 * Fetches one movement's detail for a voucher and, when the response helper yields a result,
 * caches and publishes its body.
 */
package it.brirevio.sara.network.guidobene

import app.storage.ResponseHelper

internal suspend fun GuidoBeneRepository.loadMovementDetail(voucher: String, id: String) {
    val api = retrofitWorker.createService(GuidoBeneApi::class.java)
    ResponseHelper.handleResponse(api.getMovementDetail(voucher, id), liveEventManager, detailErrorEvent)?.let { response ->
        detailByVoucher[id] = response.body
        movementDetailEvent.postValue(response.body)
    }
}
