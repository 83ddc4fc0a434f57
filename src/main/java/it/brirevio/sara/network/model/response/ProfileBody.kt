/*
 * Gson-mapped body holding the user and agency list; either may be null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ProfileBody(
    @SerializedName("utente") val utente: UtenteDTO?,
    @SerializedName("agenzia") val agenzia: List<AgenziaDTO>?
)
