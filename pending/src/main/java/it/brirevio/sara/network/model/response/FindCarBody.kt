package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Vehicle data is nullable, so callers must handle a null datiVeicolo.
 */
data class FindCarBody(
    @field:c_2("datiVeicolo") val datiVeicolo: DatiVeicoloDTO?
)
