/*
 * Eight policy states, with no UNKNOWN constant declared among them.
 */
package it.brirevio.sara.network.model.response

enum class StatoPolizza {
    ATTIVO,
    EMESSO,
    SOSPESO,
    IN_DISDETTA,
    DISDETTATO,
    STORNATO,
    SOSTITUITO,
    NON_ATTIVO
}
