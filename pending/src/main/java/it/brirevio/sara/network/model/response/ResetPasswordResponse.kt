package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * password and resend are transient, so they are set locally, never read from the payload.
 */
data class ResetPasswordResponse(
    @Transient
    var password: String? = null,
    @Transient
    var resend: Boolean = false,
    @c_2("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
