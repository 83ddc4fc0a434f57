/*
 * Four weather event constants, with UNKNOWN declared last.
 */
package it.brirevio.sara.network.model.response

enum class MeteoEventType {
    GRANDINE,
    PIOGGIA_INTENSA,
    PIOGGIA_PROLUNGATA,
    UNKNOWN
}
