/*
 * Describes one product read from JSON, converts its tipoBene text to a BeneType, and lets callers
 * reset the highlight flag or the category.
 */
package it.brirevio.sara.network.model.response

import app.ui.model.BeneType
import com.google.gson.annotations.SerializedName

/**
 * attivo is marked transient, so Gson skips it when reading and writing, and it stays false until
 * code sets it.
 */
data class ProductDTO(
    @SerializedName("url")
    val url: String?,
    @SerializedName("tipoBene")
    var tipoBene: String?,
    @SerializedName("titolo")
    val titolo: String?,
    @SerializedName("descrizione")
    val descrizione: String?,
    @SerializedName("codiceProdotto")
    val codiceProdotto: String?,
    @SerializedName("inEvidenza")
    var inEvidenza: Boolean?,

    @Transient
    var attivo: Boolean = false
){

    fun getBeneType(): BeneType{
        // The match ignores case, so "veicoli" gives VEICOLO, while null or unknown text gives
        // ALTRO.
        return when(tipoBene?.uppercase()){
            "PERSONE"-> BeneType.PERSONA
            "VEICOLI"-> BeneType.VEICOLO
            "FABBRICATI"-> BeneType.CASA
            "MULTI"-> BeneType.MULTI
            else -> BeneType.ALTRO
        }
    }

    fun resetInEvidenza(){
        inEvidenza = false
    }

    fun resetTipoBene(){
        // After this call, getBeneType returns MULTI.
        tipoBene = "MULTI"
    }
}
