package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Two separate identifiers are kept, idSara and idSF. Every field is nullable, and coperture and
 * documentiInEvidenza may be null as well as empty, so callers must handle both cases.
 */
data class FabbricatoDTO(
    @c_2("idSara")
    private val idSara: String?,
    @c_2("idSF")
    private val idSF: String?,
    @c_2("alias")
    private val alias: String?,
    @c_2("proprietario")
    private val proprietario: String?,
    @c_2("indirizzo")
    private val indirizzo: IndirizzoDTO?,
    @c_2("polizza")
    private val polizza: PolizzaDTO?,
    @c_2("coperture")
    private val coperture: List<CoperturaDTO>?,
    @c_2("opzioniAttive")
    private val opzioniAttive: OpzioniAttiveDTO?,
    @c_2("documentiInEvidenza")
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
