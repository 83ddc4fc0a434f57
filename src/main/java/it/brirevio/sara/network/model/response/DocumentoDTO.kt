package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

data class DocumentoDTO(
    @JsonKey(value = "titolo") val titolo: String?,
    @JsonKey(value = "linkDownload") val linkDownload: String?,
    @JsonKey(value = "guid") val guid: String?,
    @JsonKey(value = "nomeFile") val nomeFile: String?,
    @JsonKey(value = "tipo") val tipo: String?,
    @JsonKey(value = "inEvidenza") val inEvidenza: Boolean? = false,
    @JsonKey(value = "dataInserimento") val dataInserimento: String?,
    @JsonKey(value = "dataUltimoAggiornamento") val dataUltimoAggiornamento: Long?
)
