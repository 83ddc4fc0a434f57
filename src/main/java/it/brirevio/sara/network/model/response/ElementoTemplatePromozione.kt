/*
 * Gson-deserialized promotion template element whose raw JSON strings stay private and are read
 * through getters. The visibility and action strings are converted into
 * TemplateComponentVisibility and CtaType values, so callers never compare the raw text
 * themselves.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ElementoTemplatePromozione(
    @SerializedName("valore")
    private val valore: String?,
    @SerializedName("immagine")
    private val immagine: String?,
    @SerializedName("titolo")
    private val titolo: String?,
    @SerializedName("visibilita")
    private val visibilita: String?,
    @SerializedName("tipo")
    private val tipo: String?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("azione")
    private val azione: String?,
    @SerializedName("fraseFinale")
    private val fraseFinale: String?
) {
    fun getValore(): String? = valore

    fun getImmagine(): String? = immagine

    fun getTitolo(): String? = titolo

    fun getVisibilita(): TemplateComponentVisibility {
        // Uppercasing first makes the match case-insensitive, so "utilizzato" gives USED; a null
        // field skips uppercase through the safe call and reaches the else branch.
        return when (visibilita?.uppercase()) {
            "SEMPRE" -> TemplateComponentVisibility.ALWAYS
            "UTILIZZATO" -> TemplateComponentVisibility.USED
            "NON_UTILIZZATO" -> TemplateComponentVisibility.NOT_USED
            // Default a SEMPRE se il valore non è riconosciuto o null
            else -> TemplateComponentVisibility.ALWAYS
        }
    }

    fun getUrl(): String? = url

    fun getCtaType(): CtaType {
        // Also case-insensitive, so "apri_url" gives OPEN_URL; a null azione or any other text,
        // including "OPEN_URL" itself, gives UNKNOWN.
        return when (azione?.uppercase()) {
            "SEND_PROMO" -> CtaType.SEND_PROMO
            "APRI_URL" -> CtaType.OPEN_URL
            else -> CtaType.UNKNOWN
        }
    }
}
