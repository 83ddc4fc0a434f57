/*
 * Maps a response that carries only the nullable esito object, passes it to GenericResponse, and
 * gives value equality over it.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

class SarapassPrintToChargeResponse(
    @SerializedName("esito")
    override val esito: EsitoDTO?
) : GenericResponse(esito) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SarapassPrintToChargeResponse) return false

        if (esito != other.esito) return false

        return true
    }

    override fun hashCode(): Int {
        // A null esito hashes to 0.
        return esito?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SarapassPrintToChargeResponse(esito=$esito)"
    }


}
