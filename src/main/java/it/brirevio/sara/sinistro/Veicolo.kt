/*
 * Holds one vehicle's plate, owner contact, type ids, make and model, and insurer code and name.
 */
package it.brirevio.sara.sinistro

data class Veicolo(
    val isCar: Boolean,
    val targa: String?,
    val nome: String?,
    val cognome: String?,
    val email: String?,
    val telefono: String?,
    val idTipoTarga: Long?,
    val idTipoVeicolo: Long?,
    val marcaModello: String?,
    val codiceCompagnia: String?,
    val descrizioneCompagnia: String?
)
