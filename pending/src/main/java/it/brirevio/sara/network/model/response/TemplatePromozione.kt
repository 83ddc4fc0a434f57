package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * app may be null, so callers must handle that as well as an empty list.
 */
data class TemplatePromozione(
    @field:JsonKey("app") val app: List<TemplateAppPromozione>?
)
