/*
 * Returns the raw sendPromo response from a new PromoApi service, with no handling.
 */
package it.brirevio.sara.network.promo

import it.brirevio.sara.network.model.request.SendPromoRequest

internal suspend fun PromoRepository.sendPromoCall(request: SendPromoRequest) =
    retrofitWorker.createService(PromoApi::class.java).sendPromo(request)
