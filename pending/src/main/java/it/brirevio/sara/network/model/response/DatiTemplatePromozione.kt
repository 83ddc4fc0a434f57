package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * cta has the same type as the entries of elementi, and ctaText holds its label separately.
 */
data class DatiTemplatePromozione(
    @SerializedName("titolo")
    private val titolo: String?,
    @SerializedName("sottotitolo")
    private val sottotitolo: String?,
    @SerializedName("descrizione")
    private val descrizione: String?,
    @SerializedName("sfondo")
    private val sfondo: String?,
    @SerializedName("valore")
    private val valore: String?,
    @SerializedName("elementi")
    private val elementi: List<ElementoTemplatePromozione>?,
    @SerializedName("url")
    private val url: String?,
    @SerializedName("target")
    private val target: String?,
    @SerializedName("tipo")
    private val tipo: String?,
    @SerializedName("cta")
    private val cta: ElementoTemplatePromozione?,
    @SerializedName("ctaText")
    private val ctaText: String?,
    @SerializedName("immagine")
    private val immagine: String?
) {

    /**
     * May be null, so callers must handle that case as well as an empty list.
     */
    fun getElementi(): List<ElementoTemplatePromozione>? = elementi

    fun getCta(): ElementoTemplatePromozione? = cta

    fun getCtaText(): String? = ctaText

    fun getImmagine(): String? = immagine

    fun getTitolo(): String? = titolo

    fun getSottotitolo(): String? = sottotitolo

    fun getValore(): String? = valore

    /**
     * The url is returned exactly as received, without any validation.
     */
    fun getUrl(): String? = url
}
