/*
 * Response body holding a single nullable evTripLink string, which is exposed read-only through a
 * getter.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class EvTripBody(
    @SerializedName("evTripLink")
    private val evTripLink: String?
) {
    fun getEvTripLink(): String? = evTripLink
}
