package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * cta has the same type as the entries of elementi, and ctaText holds its label separately.
 */
data class DatiTemplatePromozione(
    @JsonKey("titolo")
    private val titolo: String?,
    @JsonKey("sottotitolo")
    private val sottotitolo: String?,
    @JsonKey("descrizione")
    private val descrizione: String?,
    @JsonKey("sfondo")
    private val sfondo: String?,
    @JsonKey("valore")
    private val valore: String?,
    @JsonKey("elementi")
    private val elementi: List<ElementoTemplatePromozione>?,
    @JsonKey("url")
    private val url: String?,
    @JsonKey("target")
    private val target: String?,
    @JsonKey("tipo")
    private val tipo: String?,
    @JsonKey("cta")
    private val cta: ElementoTemplatePromozione?,
    @JsonKey("ctaText")
    private val ctaText: String?,
    @JsonKey("immagine")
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
