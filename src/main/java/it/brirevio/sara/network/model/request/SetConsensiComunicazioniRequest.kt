/*
 * Request body for a client's communication consents: an email plus post-contractual and
 * pre-contractual consent values, all sent as strings.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * codiceCliente, the email and the post-contractual consent have no default, so every call must
 * pass them, even as null.
 */
data class SetConsensiComunicazioniRequest(
        @SerializedName("codiceCliente") val codiceCliente: String?,
        @SerializedName("idPolizza") val idPolizza: String? = null,
        @SerializedName("emailComunicazioniDigitali") val emailComunicazioniDigitali: String?,
        @SerializedName("consensoComunicazioniPostcontrattuali") val consensoComunicazioniPostcontrattuali: String?,
        @SerializedName("consensoComunicazioniPrecontrattuali") val consensoComunicazioniPrecontrattuali: String? = null
)
