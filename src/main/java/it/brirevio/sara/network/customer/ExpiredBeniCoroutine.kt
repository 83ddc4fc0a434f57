/*
 * Fetches assets with getAssets(true), passes a non-null handled response's beni list to loadBeni,
 * then posts pendingItems to beniListEvent.
 */
package it.brirevio.sara.network.customer

import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.BeniResponse

internal suspend fun BeniRepository.expiredBeni() {
    val call = retrofitWorker.createService(AssetApi::class.java).getAssets(true)

    ResponseHelper.handleResponse<BeniResponse>(
        call,
        liveEventManager,
        errorEvent
    )?.let { response ->
        loadBeni(response.body?.beni, true)
        beniListEvent.postValue(pendingItems)
    }
}
