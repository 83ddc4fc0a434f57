/*
 * Wraps the parsed claim list; totale is deserialized but has no accessor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class SinistriBody(
    @SerializedName("totale") private val totale: Int?,
    @SerializedName("sinistri") private val sinistri: List<SinistroDTO>?
) {
    fun getSinistri(): List<SinistroDTO>? {
        return this.sinistri
    }
}
