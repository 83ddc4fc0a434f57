/*
 * Returns the raw getPromoDetail response for one promo id, unhandled.
 */
package it.brirevio.sara.network.promo

internal suspend fun PromoRepository.promoDetailCall(id: String) =
    retrofitWorker.createService(PromoApi::class.java).getPromoDetail(id)
