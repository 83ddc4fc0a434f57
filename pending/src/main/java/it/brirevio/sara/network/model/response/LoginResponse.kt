package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Login reply: body may be null; esito is also passed to GenericResponse.
 */
data class LoginResponse(
    @c_2("body")
    val body: LoginBody?,
    @c_2("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
