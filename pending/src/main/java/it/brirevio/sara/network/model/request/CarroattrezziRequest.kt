package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Coordinates are nullable strings, not numbers, so callers convert them before building this.
 */
data class CarroattrezziRequest(
    @c_2("numTelefono")
    private val numTelefono:String?,
    @c_2("numPolizza")
    private val numPolizza:String?,
    @c_2("targaVeicolo")
    private val targaVeicolo:String?,
    @c_2("latitudine")
    private val latitudine:String?,
    @c_2("longitudine")
    private val longitudine:String?
)
