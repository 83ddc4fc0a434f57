/*
 * Gson model for the content of a promotion template: texts, a value, an image, a link and a call
 * to action. Every field is nullable because the JSON can omit any of them. sfondo, target and
 * tipo are private and have no accessor in this class. Both the elements list and cta reuse
 * ElementoTemplatePromozione.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DatiTemplatePromozione(
    @SerializedName("titolo")
    val titolo: String?,
    @SerializedName("sottotitolo")
    val sottotitolo: String?,
    @SerializedName("descrizione")
    val descrizione: String?,
    @SerializedName("sfondo")
    private val sfondo: String?,
    @SerializedName("valore")
    val valore: String?,
    @SerializedName("elementi")
    val elementi: List<ElementoTemplatePromozione>?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("target")
    private val target: String?,
    @SerializedName("tipo")
    private val tipo: String?,
    @SerializedName("cta")
    val cta: ElementoTemplatePromozione?,
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("immagine")
    val immagine: String?
)
