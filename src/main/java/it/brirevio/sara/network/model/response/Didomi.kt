/*
 * Holds a single nullable string read from the JSON field key.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class Didomi(
    @SerializedName("key") val key: String?,
)
