/*
 * Envelope for an optional BeniBody plus esito, which also goes to GenericResponse's constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class BeniResponse(
        @SerializedName("body")
        val body: BeniBody?,
        @SerializedName("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
