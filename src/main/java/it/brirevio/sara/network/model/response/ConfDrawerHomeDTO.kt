/*
 * Holds one home drawer entry as read by Gson: every field is nullable and bound to a snake_case
 * JSON key, with no logic of its own.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, so building it in code needs every argument, nulls included.
 */
data class ConfDrawerHomeDTO(
    @SerializedName("id")val id: String?,
    @SerializedName("tipo")val tipo: String?,
    @SerializedName("categoria")val categoria: String?,
    @SerializedName("titolo")val titolo: String?,
    @SerializedName("descrizione")val descrizione: String?,
    @SerializedName("titolo_cta_principale")val titoloCtaPrincipale: String?,
    @SerializedName("titolo_cta_secondaria")val titoloCtaSecondaria: String?,
    @SerializedName("link_web")val linkWeb: String?,
    @SerializedName("apertura_link_in_app")val aperturaLinkInApp: Boolean?,
    @SerializedName("link_parameters")val linkParameters: Boolean?,
    @SerializedName("immagine_custom")val immagineCustom: String?
)
