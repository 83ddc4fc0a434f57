package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * id defaults to null, so the request can be built with no arguments.
 */
data class DistrazioneGuidaEnterRequest(
    @c_2("id")
    private val id:String? = null
)
