/*
 * Pairs a CoperturaDTO with an index; toString replaces the data-class default with its own label.
 */
package it.brirevio.sara.polizze

import it.brirevio.sara.network.model.response.CoperturaDTO

data class CoperturaWrapper(val copertura : CoperturaDTO, val index : Int) {
    override fun toString(): String {
        return "CopertureWrapper(copertura=$copertura, index=$index)"
    }
}
