package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * casiBaremes may be null, not just empty, so guard before iterating.
 */
data class GetCasiBaremesBody(
    @field:c_2("casiBaremes") val casiBaremes: List<CasoBaremesDTO>?
)
