package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Body of NewsResponse; news may be null when the key is absent.
 */
data class NewsBody(
    @JsonKey("totale") private val totale: Int?,
    @JsonKey("news") val news: List<NewsItemDTO>?
)
