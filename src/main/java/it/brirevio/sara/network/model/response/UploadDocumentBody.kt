/*
 * Gson maps the upload reply's "guidDocumenti" array to a nullable list.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class UploadDocumentBody (
    @SerializedName("guidDocumenti")
    val guidDocumenti: List<GuidDocumento>?,
)
