/*
 * Deletion reply with an empty body; only esito, handed to GenericResponse, carries the outcome.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DeleteAppointmentResponse(
    @SerializedName("body") private val body: Unit?,
    @SerializedName("esito") override val esito: EsitoDTO?,
) : GenericResponse(esito)
