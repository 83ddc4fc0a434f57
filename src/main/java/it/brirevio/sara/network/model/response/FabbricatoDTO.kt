/*
 * Gson-deserialized building record with two identifiers, an alias, an owner, an address, a
 * policy, a list of coverages, the active options and the highlighted documents.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable public val, so the coverage and document lists come through as null
 * when their keys are missing, not as empty lists.
 */
data class FabbricatoDTO(
    @SerializedName("idSara")
    val idSara: String?,
    @SerializedName("idSF")
    val idSF: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("proprietario")
    val proprietario: String?,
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
