package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The single key is nullable, so check it before use.
 */
data class Didomi(
    @c_2("key") val key: String?,
)
