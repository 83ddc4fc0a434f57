/*
 * Describes a vehicle as the API returns it: identifiers, plate, owner, policy, coverages, active
 * options and highlighted documents, plus one derived label that joins make and trim.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class VeicoloDTO(
    @SerializedName("idSara") val idSara: String?,
    @SerializedName("idSF") val idSF: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("marca") val marca: String?,
    @SerializedName("allestimento") val allestimento: String?,
    @SerializedName("targa") val targa: String?,
    @SerializedName("proprietario") val proprietario: String?,
    @SerializedName("nomeProprietario") val nomeProprietario: String?,
    @SerializedName("cognomeProprietario") val cognomeProprietario: String?,
    @SerializedName("polizza") val polizza: PolizzaDTO?,
    @SerializedName("coperture") val coperture: List<CoperturaDTO>?,
    @SerializedName("opzioniAttive") val opzioniAttive: OpzioniAttiveDTO?,
    @SerializedName("documentiInEvidenza") val documentiInEvidenza: List<DocumentoDTO>?,
) {
    /**
     * Rebuilt with a space on each read; a null part prints as the text null, so "Fiat" and null
     * give "Fiat null".
     */
    val marcaAndAllestimento: String
        get() = "$marca $allestimento"
}
