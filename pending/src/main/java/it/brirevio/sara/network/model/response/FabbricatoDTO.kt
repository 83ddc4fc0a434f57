package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two separate identifiers are kept, idSara and idSF. Every field is nullable, and coperture and
 * documentiInEvidenza may be null as well as empty, so callers must handle both cases.
 */
data class FabbricatoDTO(
    @SerializedName("idSara")
    private val idSara: String?,
    @SerializedName("idSF")
    private val idSF: String?,
    @SerializedName("alias")
    private val alias: String?,
    @SerializedName("proprietario")
    private val proprietario: String?,
    @SerializedName("indirizzo")
    private val indirizzo: IndirizzoDTO?,
    @SerializedName("polizza")
    private val polizza: PolizzaDTO?,
    @SerializedName("coperture")
    private val coperture: List<CoperturaDTO>?,
    @SerializedName("opzioniAttive")
    private val opzioniAttive: OpzioniAttiveDTO?,
    @SerializedName("documentiInEvidenza")
    private val documentiInEvidenza: List<DocumentoDTO>?
) {
    fun getAlias(): String? = alias

    fun getCoperture(): List<CoperturaDTO>? = coperture

    fun getDocumentiInEvidenza(): List<DocumentoDTO>? = documentiInEvidenza

    fun getIdSF(): String? = idSF

    fun getIdSara(): String? = idSara

    fun getIndirizzo(): IndirizzoDTO? = indirizzo

    fun getOpzioniAttive(): OpzioniAttiveDTO? = opzioniAttive

    fun getPolizza(): PolizzaDTO? = polizza

    fun getProprietario(): String? = proprietario
}
