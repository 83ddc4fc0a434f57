/*
 * Reads the consensiComunicazione key as a list of ConsensoComunicazioniV2DTO entries.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ConsensiComunicazioniV2Body(
    @SerializedName("consensiComunicazione")
    val consensiComunicazioni: List<ConsensoComunicazioniV2DTO>,
)
