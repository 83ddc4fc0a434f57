/*
 * Returns the raw getAssets(false) response, the same call refreshBeni makes, without processing
 * it.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.response.BeniResponse
import retrofit2.Response

internal suspend fun BeniRepository.walletBeni(): Response<BeniResponse> {
    return retrofitWorker.createService(AssetApi::class.java).getAssets(false)
}
