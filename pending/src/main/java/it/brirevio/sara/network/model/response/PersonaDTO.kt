package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so any section of the person payload may be absent.
 */
data class PersonaDTO(
    @JsonKey("idSara")
    val idSara: String?,
    @JsonKey("idSF")
    val idSF: String?,
    @JsonKey("alias")
    val alias: String?,
    @JsonKey("polizza")
    val polizza: PolizzaDTO?,
    @JsonKey("coperture")
    val coperture: List<CoperturaDTO>?,
    @JsonKey("opzioniAttive")
    val opzioniAttive: OpzioniAttiveDTO?,
    @JsonKey("documentiInEvidenza")
    val documentiInEvidenza: List<DocumentoDTO>?
)
