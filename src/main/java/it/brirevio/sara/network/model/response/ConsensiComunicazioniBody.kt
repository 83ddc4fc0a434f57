/*
 * Wraps a single consent record found under the singular consensiComunicazione key.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ConsensiComunicazioniBody(
    @SerializedName("consensiComunicazione")
    val consensiComunicazioni: ConsensiComunicazioni,
)
