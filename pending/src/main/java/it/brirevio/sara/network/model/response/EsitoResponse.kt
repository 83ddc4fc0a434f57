package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Outcome-only response: the same esito is passed to GenericResponse and returned by getEsito.
 */
data class EsitoResponse(
    @c_2("esito")
    private val esito: EsitoDTO?
) :
    GenericResponse(esito) {

    override fun getEsito(): EsitoDTO? = esito
}
