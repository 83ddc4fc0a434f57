package it.brirevio.sara.network.model.response

import G5.c_2

import com.google.android.gms.maps.model.LatLng

data class EntityDTO(
    @c_2("nome")
    private val nome: String?,
    @c_2("tipologia")
    private val tipologia: String?,
    @c_2("orari")
    private val orari: String?,
    @c_2("indirizzo")
    private val indirizzo: String?,
    @c_2("localita")
    private val localita: String?,
    @c_2("comune")
    private var comune: String?,
    @c_2("provincia")
    private var provincia: String?,
    @c_2("cap")
    private var cap: String?,
    @c_2("latitudine")
    private val latitudine: Double?,
    @c_2("longitudine")
    private val longitudine: Double?,
    @c_2("email")
    private var email: String?,
    @c_2("telefono")
    private var telefono: String?,
    @c_2("codiceAgenzia")
    private var codiceAgenzia: String?,
    @c_2("serviziAggiuntivi")
    private var serviziAggiuntivi: ServiziAggiuntiviDTO?
) {
    fun getCap(): String? = cap

    fun getCodiceAgenzia(): String? = codiceAgenzia

    fun getEmail(): String? = email

    fun getIndirizzo(): String? = indirizzo

    /**
     * Returns null unless both latitudine and longitudine are present; a single coordinate gives
     * no position.
     */
    fun getLatLng(): LatLng? {
        return try {
            if (latitudine != null && longitudine != null) LatLng(latitudine, longitudine) else null
        } catch (e: NumberFormatException) {
            null
        }
    }

    fun getLatitudine(): Double? = latitudine

    fun getLocalita(): String? = localita

    fun getLongitudine(): Double? = longitudine

    fun getNome(): String? = nome

    fun getServiziAggiuntivi(): ServiziAggiuntiviDTO? = serviziAggiuntivi

    fun getTelefono(): String? = telefono

    /**
     * Raw value; use getTipologiaEffettiva to tell premium and standard "CA" entries apart.
     */
    fun getTipologia(): String? = tipologia;

    /**
     * The "CA" match is case-sensitive, so "ca" is returned unchanged, and a null tipologia
     * returns null. For "CA", premium true gives "CA_PREMIUM"; premium false or absent, or no
     * serviziAggiuntivi, gives "CA_STD".
     */
    fun getTipologiaEffettiva(): String? {
        if (tipologia.equals("CA", ignoreCase = false)) {
            return if (serviziAggiuntivi?.getPremium() == true) {
                "CA_PREMIUM"
            } else {
                "CA_STD"
            }
        } else {
            return tipologia
        }
    }
}
