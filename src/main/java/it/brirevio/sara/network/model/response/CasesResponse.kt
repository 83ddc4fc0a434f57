/*
 * Gson-mapped envelope pairing a CasesBody with an EsitoDTO, which goes to the GenericResponse
 * constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class CasesResponse(
        @SerializedName("body") val body: CasesBody?,
        @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
