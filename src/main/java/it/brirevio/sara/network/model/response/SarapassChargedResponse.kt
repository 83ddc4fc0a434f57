/*
 * Pairs a nullable document body with the nullable esito object passed up to GenericResponse, and
 * bases equality, hashing and printing on both values.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

class SarapassChargedResponse(
    @SerializedName("body")
    val body: SarapassChargedBody?,

    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SarapassChargedResponse) return false

        if (body != other.body) return false
        // Both fields must match; a null on one side equals only a null on the other.
        if (esito != other.esito) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the factor 31, so swapping body and esito
        // would give a different hash.
        var result = body?.hashCode() ?: 0
        result = 31 * result + (esito?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SarapassChargedResponse(body=$body, esito=$esito)"
    }
}
