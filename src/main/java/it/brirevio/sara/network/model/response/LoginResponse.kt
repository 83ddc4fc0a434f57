/*
 * Gson login reply: a LoginBody plus esito, forwarded to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("body")
    val body: LoginBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
