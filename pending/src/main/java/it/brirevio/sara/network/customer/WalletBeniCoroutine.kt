package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.response.BeniResponse
import retrofit2.Response

internal suspend fun WalletRepository.walletBeni(): Response<BeniResponse> {
    // Returns the raw Response unchecked, bypassing ResponseHelper; the caller must check success.
    return retrofitWorker.create(AssetApi::class.java).getAssets(false)
}
