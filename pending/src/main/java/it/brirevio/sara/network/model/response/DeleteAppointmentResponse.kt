package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName
import N8.t_2

/**
 * The same esito overrides the inherited property and is passed to GenericResponse.
 */
data class DeleteAppointmentResponse(
    @SerializedName("body") private val body: t_2?,
    @SerializedName("esito") override val esito: EsitoDTO?,
) : GenericResponse(esito)
