/*
 * Response that carries the esito outcome. Its password and resend fields are transient, so Gson
 * neither reads nor writes them.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @Transient
    var password: String? = null,
    @Transient
    var resend: Boolean = false,
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
