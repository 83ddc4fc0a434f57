/*
 * Pairs a nullable pre-registration body with an outcome, and passes that outcome to the
 * GenericResponse constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PreRegistrazioneResponse(
    @SerializedName("body")
    val body: PreRegistrazioneBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?
): GenericResponse(esito)
