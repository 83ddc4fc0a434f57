/*
 * Gson fills this single nullable string from the JSON key guid.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GuidDocumento (
    @field:SerializedName("guid") val guid: String?
)
