/*
 * Gson model holding four optional lists, veicoli, fabbricati, persone and altro; a missing JSON
 * key leaves its list null, not empty.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class BeniDTO(
        @SerializedName("veicoli")
        val veicoli: List<VeicoloDTO>?,
        @SerializedName("fabbricati")
        val fabbricati: List<FabbricatoDTO>?,
        @SerializedName("persone")
        val persone: List<PersonaDTO>?,
        @SerializedName("altro")
        val altro : List<AltroDTO>?
)
