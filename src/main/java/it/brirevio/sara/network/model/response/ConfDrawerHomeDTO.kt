package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so building one in code takes all eleven arguments.
 */
data class ConfDrawerHomeDTO(
    @SerializedName("id")val id: String?,
    @SerializedName("tipo")val tipo: String?,
    @SerializedName("categoria")val categoria: String?,
    @SerializedName("titolo")val titolo: String?,
    @SerializedName("descrizione")val descrizione: String?,
    @SerializedName("titolo_cta_principale")val titolo_cta_principale: String?,
    @SerializedName("titolo_cta_secondaria")val titolo_cta_secondaria: String?,
    @SerializedName("link_web")val link_web: String?,
    @SerializedName("apertura_link_in_app")val apertura_link_in_app: Boolean?,
    @SerializedName("link_parameters")val link_parameters: Boolean?,
    @SerializedName("immagine_custom")val immagine_custom: String?
)
