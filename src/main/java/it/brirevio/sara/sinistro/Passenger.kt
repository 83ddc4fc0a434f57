/*
 * Holds a passenger's first name, surname and position; toString uses an Italian label.
 */
package it.brirevio.sara.sinistro

data class Passenger(
    var nome: String,
    var cognome: String,
    val index: Int
){
    override fun toString(): String {
        return "Passeggero(nome=$nome, cognome=$cognome, index=$index)"
    }
}
