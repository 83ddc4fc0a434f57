/*
 * Maps a JSON object with a nullable visibility flag and a nullable app link through Gson, and
 * compares, hashes and prints instances by those two values.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

class SaraTiPremia(
    @SerializedName("visibile")
    val visibile: Boolean?,

    @SerializedName("link_app")
    val link_app: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaraTiPremia) return false
        if (visibile != other.visibile) return false
        if (link_app != other.link_app) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with both fields null hashes to 0.
        var result = (visibile?.hashCode() ?: 0)
        result = 31 * result + (link_app?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SaraTiPremia(visibile=$visibile, link_app=$link_app)"
}
