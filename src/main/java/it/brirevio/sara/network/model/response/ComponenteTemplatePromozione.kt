/*
 * Describes one component of a promotion template as read by Gson. The raw strings tipo,
 * visibilita and dimensione are kept as they are and turned into enums by getters that run again
 * on every read. index is @Transient, so Gson skips it and it only holds what is set later through
 * the var.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import app.ui.model.Document

data class ComponenteTemplatePromozione(
    @SerializedName("tipo") private val tipo: String?,
    @SerializedName("visibilita") private val visibilita: String?,
    @SerializedName("dati") val dati: DatiTemplatePromozione?,
    @SerializedName("dimensione") val dimensione: String?,
    @Transient var index: Int
) {

    /**
     * Only LINK components give a Document; a missing dati or url still gives one, with a null
     * linkDownload.
     */
    fun buildLinkItem(): Document? {
        // Goes through componentType, so "link" or "Link" also produce a Document.
        return when (componentType) {
            TemplateComponentType.LINK -> Document(
                linkDownload = this.dati?.url
            )
            else -> null
        }
    }

    /**
     * Matching is case-insensitive, so "Testo" gives TEXT, while a null or unrecognised tipo gives
     * UNKNOWN.
     */
    val componentType: TemplateComponentType
        get() = when (tipo?.uppercase()) {
            "TITOLO" -> TemplateComponentType.TITLE
            "TESTO" -> TemplateComponentType.TEXT
            "CARD" -> TemplateComponentType.CARD
            "ACCORDION" -> TemplateComponentType.ACCORDION
            "LISTA" -> TemplateComponentType.LIST
            "TIPS" -> TemplateComponentType.TIP
            "SPAZIO" -> TemplateComponentType.SPACE
            "LINK" -> TemplateComponentType.LINK
            else -> TemplateComponentType.UNKNOWN
        }

    /**
     * A null or unrecognised visibilita falls back to ALWAYS, the same as "SEMPRE".
     */
    val componentVisibility: TemplateComponentVisibility
        get() = when (visibilita?.uppercase()) {
            "SEMPRE" -> TemplateComponentVisibility.ALWAYS
            "UTILIZZATO" -> TemplateComponentVisibility.USED
            "NON_UTILIZZATO" -> TemplateComponentVisibility.NOT_USED
            else -> TemplateComponentVisibility.ALWAYS
        }

    // dimensione può arrivare come "piccolo", "normale" o "grande"
    // oppure come numero intero
    val componentDimension: TemplateComponentDimension
        get() = when (dimensione?.uppercase()) {
            "PICCOLO" -> TemplateComponentDimension.SMALL
            "NORMALE" -> TemplateComponentDimension.NORMAL
            "GRANDE" -> TemplateComponentDimension.BIG
            else -> {
                // Reached only when dimensione is not one of the three words; a null value gives
                // NORMAL.
                when (dimensione) {
                    null -> TemplateComponentDimension.NORMAL
                    else -> {
                        // "12" parses and gives VALUE, while "12.5", " 12" or "huge" fail toInt
                        // and give NORMAL; the number itself stays only in dimensione.
                        if (runCatching { dimensione!!.toInt() }.isSuccess) {
                            TemplateComponentDimension.VALUE
                        } else {
                            TemplateComponentDimension.NORMAL
                        }
                    }
                }
            }
        }
}
