/*
 * Gson fills these fields from keys that start with capitals, so each SerializedName must keep
 * that exact case.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Consent flags are kept as raw strings rather than booleans, and every field may be null.
 */
data class ConsensiComunicazioni(
    @SerializedName("IDPolizzaSara")
    val idPolizzaSara: String?,
    @SerializedName("EmailComunicazioniDigitali")
    val emailComunicazioniDigitali: String?,
    @SerializedName("IndirizzoComunicazioniCartacee")
    val indirizzoComunicazioniCartacee: String?,
    @SerializedName("ConsensoComunicazioniPrecontrattuali")
    val consensoComunicazioniPrecontrattuali: String?,
    @SerializedName("ConsensoComunicazioniPostcontrattuali")
    val consensoComunicazioniPostcontrattuali: String?,
)
