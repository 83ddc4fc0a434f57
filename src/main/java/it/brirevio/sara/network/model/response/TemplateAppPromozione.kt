/*
 * Gson model holding a tipo string, its dati and a nullable list of componenti. getTemplateType
 * turns tipo into a TemplateType.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TemplateAppPromozione(
    @field:SerializedName("tipo") val tipo: String?,
    @field:SerializedName("dati") val dati: DatiTemplatePromozione?,
    @field:SerializedName("componenti") val componenti: List<ComponenteTemplatePromozione>?
) {
    fun getTemplateType(): TemplateType {
        // Matching ignores case, so "pie" gives FOOTER. A null or any other value gives UNKNOWN.
        return when (tipo?.uppercase()) {
            "CORPO" -> TemplateType.BODY
            "PIE" -> TemplateType.FOOTER
            else -> TemplateType.UNKNOWN
        }
    }
}
