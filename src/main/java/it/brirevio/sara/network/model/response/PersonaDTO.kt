/*
 * Person record read by Gson that groups identifiers, an alias, one policy, its coverages, active
 * options and highlighted documents. Every field is nullable, so any JSON key that is absent
 * becomes null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PersonaDTO(
    @SerializedName("idSara")
    val idSara: String?,
    @SerializedName("idSF")
    val idSF: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("polizza")
    val polizza: PolizzaDTO?,
    @SerializedName("coperture")
    val coperture: List<CoperturaDTO>?,
    @SerializedName("opzioniAttive")
    val opzioniAttive: OpzioniAttiveDTO?,
    @SerializedName("documentiInEvidenza")
    val documentiInEvidenza: List<DocumentoDTO>?
)
