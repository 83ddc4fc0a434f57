/*
 * Gson fills a user profile from JSON; two derived getters choose its label, a company name for
 * company accounts, otherwise first and last name.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class UtenteDTO(
    @SerializedName("codiceCliente")
    val codiceCliente: String?,
    @SerializedName("emailRegistrazione")
    val emailRegistrazione: String?,
    @SerializedName("telephoneRegistrazione")
    val telephoneRegistrazione: String?,
    @SerializedName("nome")
    val nome: String?,
    @SerializedName("cognome")
    val cognome: String?,
    @SerializedName("ragioneSociale")
    val ragioneSociale: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("indirizzo")
    val indirizzo: String?,
    @SerializedName("codiceFiscale")
    val codiceFiscale: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("flagAzienda")
    val flagAzienda: Boolean?,
    @SerializedName("consensoIvass")
    var consensoIvass: Boolean?,
    @SerializedName("privacySaraEGruppo")
    val privacySaraEGruppo: Boolean?,
    @SerializedName("privacySocietaTerze")
    val privacySocietaTerze: Boolean?,
    @SerializedName("privacyProfilazione")
    val privacyProfilazione: Boolean?,
    @SerializedName("sottoscrizioneAllertaMeteo")
    val sottoscrizioneAllertaMeteo: Boolean?,
    @SerializedName("idAccount")
    val idAccount: String?
) {
    /**
     * Recomputed on each read from isAzienda; nome "Anna" and cognome "Bianchi" give "Anna
     * Bianchi".
     */
    val displayName: String
        get() = if (isAzienda) {
            // isAzienda has already ensured ragioneSociale is non-blank, so this yields the name
            // itself.
            ragioneSociale.toString()
        } else {
            "$nome $cognome"
        }

    /**
     * True only when flagAzienda is exactly true and a company name exists; a null flag or blank
     * name falls back to personal naming.
     */
    val isAzienda: Boolean
        get() = flagAzienda == true && !ragioneSociale.isNullOrBlank()
}
