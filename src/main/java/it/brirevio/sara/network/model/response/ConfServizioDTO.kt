/*
 * Maps one "servizi" entry from JSON. Unlike ConfNovitaDTO, its property names repeat the JSON
 * keys verbatim, snake_case included.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The key "tag_novità_visible" contains a non-ASCII character, so it must match the payload's key
 * exactly. Absent keys read as null.
 */
data class ConfServizioDTO(
    @field:SerializedName("tipo") val tipo: String?,
    @field:SerializedName("visibile") val visibile: Boolean?,
    @field:SerializedName("descrizione") val descrizione: String?,
    @field:SerializedName("titolo_cta_principale") private val titolo_cta_principale: String?,
    @field:SerializedName("titolo_cta_link_web") val titolo_cta_link_web: String?,
    @field:SerializedName("link_web") val link_web: String?,
    @field:SerializedName("apertura_link_in_app") val apertura_link_in_app: Boolean?,
    @field:SerializedName("tag_novità_visible") val tag_novità_visible: Boolean?,
    @field:SerializedName("in_home") val in_home: Boolean?
)
