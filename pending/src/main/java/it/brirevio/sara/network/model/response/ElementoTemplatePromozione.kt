package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * visibilita and azione are exposed through enum getters that fall back to a default value.
 */
data class ElementoTemplatePromozione(
    @c_2("valore")
    private val valore: String?,
    @c_2("immagine")
    private val immagine: String?,
    @c_2("titolo")
    private val titolo: String?,
    @c_2("visibilita")
    private val visibilita: String?,
    @c_2("tipo")
    private val tipo: String?,
    @c_2("url")
    private val url: String?,
    @c_2("azione")
    private val azione: String?,
    @c_2("fraseFinale")
    private val fraseFinale: String?
) {
    fun getValore(): String? = valore

    fun getImmagine(): String? = immagine

    fun getTitolo(): String? = titolo

    /**
     * Matching ignores case, so "utilizzato" and "UTILIZZATO" both give USED.
     */
    fun getVisibilita(): TemplateComponentVisibility {
        return when (visibilita?.uppercase()) {
            "SEMPRE" -> TemplateComponentVisibility.ALWAYS
            "UTILIZZATO" -> TemplateComponentVisibility.USED
            "NON_UTILIZZATO" -> TemplateComponentVisibility.NOT_USED
            // Default a SEMPRE se il valore non è riconosciuto o null
            else -> TemplateComponentVisibility.ALWAYS
        }
    }

    fun getUrl(): String? = url

    /**
     * Matching ignores case, and a null or unrecognised azione gives UNKNOWN rather than an error.
     */
    fun getCtaType(): CtaType {
        return when (azione?.uppercase()) {
            "SEND_PROMO" -> CtaType.SEND_PROMO
            "APRI_URL" -> CtaType.OPEN_URL
            else -> CtaType.UNKNOWN
        }
    }
}
