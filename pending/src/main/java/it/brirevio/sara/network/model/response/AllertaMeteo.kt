package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The privacy link may be null, so callers must check before use.
 */
data class AllertaMeteo(
    @c_2("linkInformativaPrivacy") val linkInformativaPrivacy: String?
)
