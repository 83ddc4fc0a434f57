/*
 * Response mapping only esito, forwarded to GenericResponse; extra JSON fields are skipped.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class CaseOpenResponse(
        @SerializedName("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
