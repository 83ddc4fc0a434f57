/*
 * Keeps tipo and descrizione private, so outside code cannot read them.
 */
package it.brirevio.sara.network.model.response

data class UrtoDTO(
    private val tipo: String?,
    private val descrizione: String?
)
