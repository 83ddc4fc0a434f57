/*
 * Pairs a vehicle with its position index.
 */
package it.brirevio.sara.sinistro

data class VeicoloItem(
    val veicolo: Veicolo,
    val index: Int
)
