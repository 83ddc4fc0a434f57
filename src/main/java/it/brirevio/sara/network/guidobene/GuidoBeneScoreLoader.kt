/*
 * Fetches a voucher's score and, on a non-null helper result, caches the body by voucher and posts
 * it.
 */
package it.brirevio.sara.network.guidobene

import app.storage.ResponseHelper

internal suspend fun GuidoBeneRepository.loadScore(voucher: String) {
    val api = retrofitWorker.createService(GuidoBeneApi::class.java)
    // Also hands scoreResult and true to the helper.
    ResponseHelper.handleResponse(api.getScore(voucher), liveEventManager, scoreErrorEvent, scoreResult, true)?.let { response ->
        scoreCache[voucher] = response.body
        scoreBodyEvent.postValue(response.body)
    }
}
