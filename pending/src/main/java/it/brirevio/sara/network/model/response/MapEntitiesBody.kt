package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * enti can be null as well as empty; check both cases.
 */
data class MapEntitiesBody(
    @c_2("enti")
    val enti: List<EntityDTO>?,
)
