/*
 * Holds one entry of the "novita" list as Gson maps it from JSON. Each property is bound to its
 * snake_case key through the annotation on its backing field. Every property is nullable, so a key
 * the payload leaves out stays null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The flags are Boolean?, so callers must handle null apart from false.
 */
data class ConfNovitaDTO(
    @field:SerializedName("tipo") val tipo: String?,
    @field:SerializedName("categoria") val categoria: String?,
    @field:SerializedName("visibile") val visibile: Boolean?,
    @field:SerializedName("titolo") val titolo: String?,
    @field:SerializedName("descrizione") val descrizione: String?,
    @field:SerializedName("descrizione_attivo") val descrizioneAttivo: String?,
    @field:SerializedName("titolo_cta_principale") val titoloCtaPrincipale: String?,
    @field:SerializedName("titolo_cta_link_web") val titoloCtaLinkWeb: String?,
    @field:SerializedName("link_web") val linkWeb: String?,
    @field:SerializedName("apertura_link_in_app") val aperturaLinkInApp: Boolean?,
    @field:SerializedName("link_parameters") val linkParameters: Boolean?,
    @field:SerializedName("immagine_custom") val immagineCustom: String?,
    @field:SerializedName("immagine_custom_descrizione") val immagineCustomDescrizione: String?
)
