package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ConfNovitaDTO(
    @field:SerializedName("tipo") val tipo: String?,
    @field:SerializedName("categoria") val categoria: String?,
    @field:SerializedName("visibile") val visibile: Boolean?,
    @field:SerializedName("titolo") val titolo: String?,
    @field:SerializedName("descrizione") val descrizione: String?,
    @field:SerializedName("descrizione_attivo") val descrizione_attivo: String?,
    @field:SerializedName("titolo_cta_principale") val titolo_cta_principale: String?,
    @field:SerializedName("titolo_cta_link_web") val titolo_cta_link_web: String?,
    @field:SerializedName("link_web") val link_web: String?,
    @field:SerializedName("apertura_link_in_app") val apertura_link_in_app: Boolean?,
    @field:SerializedName("link_parameters") val link_parameters: Boolean?,
    @field:SerializedName("immagine_custom") val immagine_custom: String?,
    @field:SerializedName("immagine_custom_descrizione") val immagine_custom_descrizione: String?
)
