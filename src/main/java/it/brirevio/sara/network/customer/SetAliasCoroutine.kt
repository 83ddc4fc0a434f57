/*
 * Sends an alias request through AssetApi and returns the call's result unprocessed.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.SetAliasRequest

internal suspend fun BeniRepository.setAlias(request: SetAliasRequest) = retrofitWorker.createService(AssetApi::class.java).setAssetAlias(request)
