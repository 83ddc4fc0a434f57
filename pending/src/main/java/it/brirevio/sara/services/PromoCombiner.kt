/*
 * Returns the promo repository's URL only when a promo response exists and the download flag is
 * true; otherwise returns null.
 */
package it.brirevio.sara.services

import it.brirevio.sara.network.model.response.PromoResponse

class PromoCombiner(
    private val servicesViewModel: ServicesViewModel
) : (PromoResponse?, Boolean?, String?) -> String? {

    override fun invoke(promoResponse: PromoResponse?, isDownloaded: Boolean?, text: String?): String? {

        // A null download flag counts the same as false and gives null.
        return if (promoResponse != null &&
            isDownloaded == true
        ) {
            servicesViewModel.promoRepository.url
        } else null
    }
}
