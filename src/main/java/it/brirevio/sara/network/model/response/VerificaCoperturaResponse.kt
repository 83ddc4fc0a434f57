/*
 * Pairs a coverage-check body with the esito outcome passed up to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class VerificaCoperturaResponse(
    @SerializedName("body") val body: VerificaCoperturaBody?,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
