package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both body and its documenti list may be null; check each.
 */
data class DocumentsResponse(
    @JsonKey(value = "body") val body: DocumentsBody?,
    @JsonKey(value = "esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
