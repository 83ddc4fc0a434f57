/*
 * Carries only the esito outcome of an email confirmation, via GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class VerifyEmailConfirmResponse(
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
