/*
 * Gson response wrapper holding the nullable AndroidApiKeys object read from the "android" key.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class APIKeys(
    @SerializedName("android") val android: AndroidApiKeys?
)
