/*
 * Holds the data of a pre-claim record, mostly as nullable, privately mutable fields; only
 * idCasoBaremes and listaCoinvolti can be read from outside, and CAI_PRESENTE starts as "4" unless
 * given.
 */
package it.brirevio.sara.network.model.response

/**
 * Silences the naming inspection triggered by the upper-case CAI_PRESENTE property.
 */
@Suppress("PropertyName")
data class PreDenunciaDTO(
    private var CAI_PRESENTE: String = "4",
    private var numeroPolizza: String? = null,
    private var idDettaglioAvvenimento: String? = null,
    private var dinamica: String? = null,
    private var dataEvento: Long? = null,
    private var indirizzoEvento: String? = null,
    private var codiceBelfioreComuneEvento: String? = null,
    private var codiceAgenzia: String? = null,
    private var targa: String? = null,
    private var cellulare: String? = null,
    private var collisione: Boolean? = null,
    private var idCai: String? = null,
    private var cittaEvento: String? = null,
    var idCasoBaremes: String? = null,
    private var carrozzeriaConvenzionata: Boolean? = null,
    private var lesioni: Boolean? = null,
    var listaCoinvolti: MutableList<CoinvoltoDTO>? = mutableListOf(),
){
    /**
     * Sets the list to null rather than emptying it, so readers must handle null, unlike the empty
     * list a new instance starts with.
     */
    fun clearListaCoinvolti(){
        listaCoinvolti = null
    }
}
