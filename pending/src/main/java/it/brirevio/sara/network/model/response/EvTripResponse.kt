package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * body and esito are separate nullable fields, so either can be null without the other.
 */
data class EvTripResponse(
    @c_2("body")
    private val body: EvTripBody?,
    @c_2("esito")
    private val esito: EsitoDTO?,
) : GenericResponse(esito) {

    override fun getEsito(): EsitoDTO? = esito

    fun getBody(): EvTripBody? {
        return body
    }
}
