package it.brirevio.sara.network.model.request

import G5.c_2

import it.brirevio.sara.network.model.response.PreDenunciaDTO

/**
 * Fields are nullable but have no defaults, so callers pass every one, even null.
 */
data class AperturaSinistroRequest(
    @c_2("numeroSinistroApp")
    private val numeroSinistroApp: String?,
    @c_2("listaDocumenti")
    private val listaDocumenti: List<String>?,
    @c_2("preDenunciaDTO")
    private val preDenunciaDTO: PreDenunciaDTO?
)
