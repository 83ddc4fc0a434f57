/*
 * Carries the consents not yet given, as a list that may be null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PreRegistrazioneBody(
    @SerializedName("listaConsensiNonEspressi")
    val listaConsensiNonEspressi: List<String>?
)
