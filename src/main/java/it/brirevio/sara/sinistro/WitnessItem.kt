/*
 * Holds two editable strings and a fixed index for one witness.
 */
package it.brirevio.sara.sinistro

data class WitnessItem(
    var nome: String,
    var cognome: String,
    val index: Int
)
