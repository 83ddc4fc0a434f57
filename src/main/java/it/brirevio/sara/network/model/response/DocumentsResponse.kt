/*
 * Top-level documents reply: a nullable DocumentsBody plus the esito outcome, which
 * GenericResponse also receives.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DocumentsResponse(
    @SerializedName(value = "body") val body: DocumentsBody?,
    @SerializedName(value = "esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
