/*
 * Seven mission result constants; reordering them shifts their ordinals.
 */
package it.brirevio.sara.network.model.response

enum class CarroattrezziMissionResult {
    COMPLETED,
    CONCLUSA,
    INTERRUPTED,
    INTERROTTA,
    ABBANDONATA,
    TIMEOUT,
    UNKNOWN
}
