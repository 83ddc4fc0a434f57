/*
 * Models one JSON object that Gson fills by the serialized names, grouping two ids, alias,
 * indirizzo, polizza, opzioniAttive and the coperture and documentiInEvidenza lists; any key
 * missing from the JSON leaves its field null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class AltroDTO(
    @SerializedName("idSara")
    val idSara: String?,
    @SerializedName("idSF")
    val idSF: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("indirizzo")
    val indirizzo: IndirizzoDTO?,
    @SerializedName("polizza")
    val polizza: PolizzaDTO?,
    @SerializedName("coperture")
    val coperture: List<CoperturaDTO>?,
    @SerializedName("opzioniAttive")
    val opzioniAttive: OpzioniAttiveDTO?,
    @SerializedName("documentiInEvidenza")
    val documentiInEvidenza: List<DocumentoDTO>?
)
