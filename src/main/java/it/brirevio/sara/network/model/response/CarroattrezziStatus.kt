/*
 * Seven status constants ending in UNKNOWN; declaration order sets each ordinal.
 */
package it.brirevio.sara.network.model.response

enum class CarroattrezziStatus {
    DA_AVVIARE,
    IN_TRANSITO,
    LIVELLATA,
    INCHIESTA,
    CONCLUSA,
    PERSA,
    UNKNOWN
}
