package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Both fields are required and non-null, unlike most request types here.
 */
data class MeteoNotificationReadRequest(
    @field:c_2("saraId") val saraId: String,
    @field:c_2("visualizzata") val visualizzata: Boolean,
)
