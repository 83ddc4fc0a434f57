package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * body can be null, so callers check it before reading notifications or tips.
 */
data class MeteoNotificationsResponse(
    @c_2("body") private val body: MeteoNotificationsBody?,
    @c_2("esito") override val esito: EsitoDTO?
) : GenericResponse(esito) {

    fun getBody(): MeteoNotificationsBody? = body
}
