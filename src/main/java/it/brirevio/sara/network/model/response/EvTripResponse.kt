/*
 * Response that pairs an EvTripBody with the outcome, which is also passed to the GenericResponse
 * constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class EvTripResponse(
    @SerializedName("body")
    val body: EvTripBody?,
    @SerializedName("esito")
    override val esito: EsitoDTO?,
) : GenericResponse(esito)
