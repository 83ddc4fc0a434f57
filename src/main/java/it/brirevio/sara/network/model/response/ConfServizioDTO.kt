package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * titolo_cta_principale is private, so code outside this class cannot read it. The key
 * tag_novità_visible contains an accented letter and must match exactly.
 */
data class ConfServizioDTO(
    @field:JsonKey("tipo") val tipo: String?,
    @field:JsonKey("visibile") val visibile: Boolean?,
    @field:JsonKey("descrizione") val descrizione: String?,
    @field:JsonKey("titolo_cta_principale") private val titolo_cta_principale: String?,
    @field:JsonKey("titolo_cta_link_web") val titolo_cta_link_web: String?,
    @field:JsonKey("link_web") val link_web: String?,
    @field:JsonKey("apertura_link_in_app") val apertura_link_in_app: Boolean?,
    @field:JsonKey("tag_novità_visible") val tag_novità_visible: Boolean?,
    @field:JsonKey("in_home") val in_home: Boolean?
)
