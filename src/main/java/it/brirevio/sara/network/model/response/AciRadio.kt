/*
 * Gson response model of five nullable strings, each bound to the JSON key of the same name and
 * left null when that key is absent.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class AciRadio(
    @SerializedName("titolo") val titolo: String?,
    @SerializedName("descrizione") val descrizione: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("immagineUrl") val immagineUrl: String?,
    @SerializedName("testoUrl") val testoUrl: String?
)
