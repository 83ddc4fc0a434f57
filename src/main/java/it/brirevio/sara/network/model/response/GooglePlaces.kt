/*
 * Gson fills this single nullable string from the JSON key named key.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GooglePlaces(
    @field:SerializedName("key") val key: String?
)
