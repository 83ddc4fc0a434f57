/*
 * Maps the body of a trips-to-charge reply: a trip count and a total amount, both kept as raw
 * strings, and a nullable list of SarapassTripDTO. The count is private and is read only by the
 * text form, equality and hash.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

class SarapassToChargeBody(
    @SerializedName("numeroViaggi")
    private val numeroViaggi: String?,

    @SerializedName("importoViaggi")
    val importoViaggi: String?,

    @SerializedName("viaggioDaFatturare")
    val viaggioDaFatturare: List<SarapassTripDTO>?
) {

    override fun toString(): String {
        // The chained appends build one text that names each of the three fields in declaration
        // order.
        return buildString {
            append("SarapassToChargeBody(")
                .append("numeroViaggi=$numeroViaggi, ")
                .append("importoViaggi=$importoViaggi, ")
                .append("viaggioDaFatturare=$viaggioDaFatturare)")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SarapassToChargeBody) return false

        // Counts are compared as text, so 1 and 01 differ.
        if (numeroViaggi != other.numeroViaggi) return false
        if (importoViaggi != other.importoViaggi) return false
        if (viaggioDaFatturare != other.viaggioDaFatturare) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field adds 0 when null before the next multiply by 31.
        var result = numeroViaggi?.hashCode() ?: 0
        result = 31 * result + (importoViaggi?.hashCode() ?: 0)
        result = 31 * result + (viaggioDaFatturare?.hashCode() ?: 0)
        return result
    }
}
