/*
 * Models one policy's consent to communications, parsed from JSON by Gson, together with display
 * fields that the app fills in itself. The @Transient fields are skipped by Gson, so they keep
 * their defaults after parsing until a caller sets them. The computed properties all branch on the
 * post-contract channel code, so a null or unknown code gives the same result everywhere: no
 * preference set.
 */
package it.brirevio.sara.network.model.response

import it.brirevio.sara.R
import com.google.gson.annotations.SerializedName

data class ConsensoComunicazioniV2DTO(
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
    @Transient var nameOrAlias: String? = null,
    @Transient var nomePolizza: String? = null,
    @Transient var isPolizzaVita:Boolean = false,
){

    /**
     * True only for the exact code "SC". Null or any other code gives false.
     */
    val isPostalPreference:Boolean
        get() = consensoComunicazioniPostcontrattuali == "SC"

    /**
     * Joins the policy name, a bullet and the policy id. For example, "Auto" and "123" give "Auto
     * • 123".
     */
    val polizzaDisplayName: String
        get() = "" + nomePolizza + " • " + idPolizzaSara

    // Channel codes: EM = email, AR = app or personal area, SC = paper mail
    val preferenceLabel: String
        get(){
            return when(consensoComunicazioniPostcontrattuali){
                "EM" -> "Email"
                "AR" -> "App o area personale"
                "SC" -> "Posta cartacea"
                else -> "Nessuna preferenza impostata"
            }
        }
    /**
     * True for null or any code other than the three listed, the same cases that reach the else
     * branches of preferenceLabel and iconRes.
     */
    val isPreferenceUnset : Boolean
       get()  {
           return when(consensoComunicazioniPostcontrattuali){
               "EM","AR","SC" -> false
               else -> true
           }
    }

    /**
     * Declared nullable, but every branch returns a drawable id, so this getter never yields null.
     */
    val iconRes:Int?
        get() {
            return when(consensoComunicazioniPostcontrattuali){
                "EM" -> R.drawable.ic_mail
                "AR" -> R.drawable.ic_app_or_personal_area
                "SC" -> R.drawable.ic_post
                else -> R.drawable.ic_no_preference
            }
        }
}
