/*
 * Four route penalty values; NONE comes first, so its ordinal is 0.
 */
package it.brirevio.sara.network.model.response

enum class RoutePenalty {
    NONE,
    ACCELERATION,
    BRAKING,
    CORNERING
}
