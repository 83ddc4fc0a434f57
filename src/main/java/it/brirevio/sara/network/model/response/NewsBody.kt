/*
 * Gson shape of a news body: the list of news items plus a total.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class NewsBody(
    @SerializedName("totale") private val totale: Int?,
    @SerializedName("news") val news: List<NewsItemDTO>?
)
