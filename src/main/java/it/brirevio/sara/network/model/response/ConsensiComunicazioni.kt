package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON keys are capitalised, unlike the properties; consent fields are strings, not booleans, so
 * compare their text.
 */
data class ConsensiComunicazioni(
    @JsonKey("IDPolizzaSara")
    val idPolizzaSara: String?,
    @JsonKey("EmailComunicazioniDigitali")
    val emailComunicazioniDigitali: String?,
    @JsonKey("IndirizzoComunicazioniCartacee")
    val indirizzoComunicazioniCartacee: String?,
    @JsonKey("ConsensoComunicazioniPrecontrattuali")
    val consensoComunicazioniPrecontrattuali: String?,
    @JsonKey("ConsensoComunicazioniPostcontrattuali")
    val consensoComunicazioniPostcontrattuali: String?,
)
