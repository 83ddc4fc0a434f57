/*
 * Four origins of a weather-alert address, with UNKNOWN declared last.
 */
package it.brirevio.sara.network.model.response

enum class OrigineIndirizzoMeteo {
    PROFILO,
    BENE,
    DINAMICO,
    UNKNOWN
}
