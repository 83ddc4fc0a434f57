/*
 * Gson wrapper whose nullable app list holds TemplateAppPromozione entries.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class TemplatePromozione(
    @field:SerializedName("app") val app: List<TemplateAppPromozione>?
)
