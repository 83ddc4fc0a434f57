/*
 * Gson model that holds two nullable flags for assistance-request state and a nullable Long date.
 * Any missing JSON key leaves its field null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class RichiestaAssistenzaDTO(
    @SerializedName("richiestaAssistenzaAbilitata")
    val richiestaAssistenzaAbilitata: Boolean?,
    @SerializedName("richiestaAssistenzaAttivaPresente")
    val richiestaAssistenzaAttivaPresente: Boolean?,
    @SerializedName("dataRichiestaAssistenza")
    val dataRichiestaAssistenza: Long?
)
