package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Every field defaults to null, so callers set only the ones they have.
 */
data class PreRegistrazioneRequest(
    @field:c_2("id") val id: String? = null,
    @field:c_2("dataNascita") val dataNascita: Long? = null,
    @field:c_2("partitaIva") val partitaIva: String? = null
)
