/*
 * Returns the raw getAssets(false) response without handling errors or posting to live data.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.response.BeniResponse
import retrofit2.Response

internal suspend fun BeniRepository.refreshBeni(): Response<BeniResponse> = retrofitWorker.createService(AssetApi::class.java).getAssets(false)
