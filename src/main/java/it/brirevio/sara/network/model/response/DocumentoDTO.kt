/*
 * Gson-mapped entry for one document; title, download link, guid, file name and type are all
 * nullable strings.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The insertion date stays a String while the last update is a Long; inEvidenza is nullable, so a
 * JSON null is kept despite the false default.
 */
data class DocumentoDTO(
    @SerializedName(value = "titolo") val titolo: String?,
    @SerializedName(value = "linkDownload") val linkDownload: String?,
    @SerializedName(value = "guid") val guid: String?,
    @SerializedName(value = "nomeFile") val nomeFile: String?,
    @SerializedName(value = "tipo") val tipo: String?,
    @SerializedName(value = "inEvidenza") val inEvidenza: Boolean? = false,
    @SerializedName(value = "dataInserimento") val dataInserimento: String?,
    @SerializedName(value = "dataUltimoAggiornamento") val dataUltimoAggiornamento: Long?
)
