/*
 * The totale count is private, so callers see only the nullable documenti list.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DocumentsBody(
    @SerializedName(value = "totale") private val totale: Int?,
    @SerializedName(value = "documenti") val documenti: List<DocumentoDTO>?
)
