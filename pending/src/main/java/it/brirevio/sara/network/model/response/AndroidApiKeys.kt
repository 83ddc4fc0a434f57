package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Each provider's keys are a separate nullable block; check each before use.
 */
data class AndroidApiKeys(
    @c_2("googlePlaces")
    val googlePlaces: GooglePlaces?,
    @c_2("googleRecaptcha")
    val googleRecaptcha: GoogleRecaptcha?,
    @c_2("sfChat")
    val sfChat: SfChat?,
    @c_2("floTelematics")
    val floTelematics: FloTelematics?,
    @c_2("marketingCloud")
    val marketingCloud: MarketingCloud?,
    @c_2("didomi")
    val didomi: Didomi?
)
