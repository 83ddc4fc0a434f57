package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Three fields have no default and must be passed, even as null; the consents are strings, not
 * booleans.
 */
data class SetConsensiComunicazioniRequest(
        @JsonKey("codiceCliente") val codiceCliente: String?,
        @JsonKey("idPolizza") val idPolizza: String? = null,
        @JsonKey("emailComunicazioniDigitali") val emailComunicazioniDigitali: String?,
        @JsonKey("consensoComunicazioniPostcontrattuali") val consensoComunicazioniPostcontrattuali: String?,
        @JsonKey("consensoComunicazioniPrecontrattuali") val consensoComunicazioniPrecontrattuali: String? = null
)
