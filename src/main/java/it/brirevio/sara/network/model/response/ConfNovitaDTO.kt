package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

data class ConfNovitaDTO(
    @field:JsonKey("tipo") val tipo: String?,
    @field:JsonKey("categoria") val categoria: String?,
    @field:JsonKey("visibile") val visibile: Boolean?,
    @field:JsonKey("titolo") val titolo: String?,
    @field:JsonKey("descrizione") val descrizione: String?,
    @field:JsonKey("descrizione_attivo") val descrizione_attivo: String?,
    @field:JsonKey("titolo_cta_principale") val titolo_cta_principale: String?,
    @field:JsonKey("titolo_cta_link_web") val titolo_cta_link_web: String?,
    @field:JsonKey("link_web") val link_web: String?,
    @field:JsonKey("apertura_link_in_app") val apertura_link_in_app: Boolean?,
    @field:JsonKey("link_parameters") val link_parameters: Boolean?,
    @field:JsonKey("immagine_custom") val immagine_custom: String?,
    @field:JsonKey("immagine_custom_descrizione") val immagine_custom_descrizione: String?
)
