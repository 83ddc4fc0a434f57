/*
 * Gson wrapper that holds one nullable aciRadio object under the same JSON key.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class Radio(
        @SerializedName("aciRadio")
        val aciRadio: AciRadio?
)
