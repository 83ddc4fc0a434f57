/*
 * Gson-mapped reply that carries only the outcome block, handed to GenericResponse.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class NotificationReadResponse(
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito)
