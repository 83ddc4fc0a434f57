package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Every field is nullable, so callers must handle any of them being absent from the response.
 */
data class AltroDTO(
    @c_2("idSara")
    val idSara: String?,
    @c_2("idSF")
    val idSF: String?,
    @c_2("alias")
    val alias: String?,
    @c_2("indirizzo")
    val indirizzo: IndirizzoDTO?,
    @c_2("polizza")
    val polizza: PolizzaDTO?,
    @c_2("coperture")
    val coperture: List<CoperturaDTO>?,
    @c_2("opzioniAttive")
    val opzioniAttive: OpzioniAttiveDTO?,
    @c_2("documentiInEvidenza")
    val documentiInEvidenza: List<DocumentoDTO>?
)
