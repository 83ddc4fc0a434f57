/*
 * Six MeteoBeneType constants with UNKNOWN last; ordinals follow this order.
 */
package it.brirevio.sara.network.model.response

enum class MeteoBeneType {
    AUTO,
    BICI,
    CASA,
    MOTO,
    PERSONA,
    UNKNOWN
}
