package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * codice has no default and must always be passed; descrizione and trackingId default to null.
 */
data class EsitoDTO(
    @c_2("codice")
    private val codice: Int?,
    @c_2("descrizione")
    private val descrizione: String? = null,
    @c_2("trackingId")
    private val trackingId: String? = null
) {
    fun getCodice(): Int? = codice

    fun getDescrizione(): String? = descrizione

    fun getTrackingId(): String? =
        trackingId
}
