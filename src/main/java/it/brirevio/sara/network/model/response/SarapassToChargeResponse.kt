/*
 * Wraps a SarapassToChargeBody together with the esito object shared through GenericResponse, with
 * equality, hash and text built from both nullable fields.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

class SarapassToChargeResponse(
    @SerializedName("body")
    val body: SarapassToChargeBody?,

    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SarapassToChargeResponse) return false

        // Body equality goes on to compare the whole nested trip list.
        if (body != other.body) return false
        if (esito != other.esito) return false

        return true
    }

    override fun hashCode(): Int {
        var result = body?.hashCode() ?: 0
        result = 31 * result + (esito?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SarapassToChargeResponse(body=$body, esito=$esito)"
    }


}
