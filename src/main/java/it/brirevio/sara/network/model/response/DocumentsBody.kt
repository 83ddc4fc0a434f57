package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * totale is private, so callers count documenti instead, which may be null.
 */
data class DocumentsBody(
    @JsonKey(value = "totale") private val totale: Int?,
    @JsonKey(value = "documenti") val documenti: List<DocumentoDTO>?
)
