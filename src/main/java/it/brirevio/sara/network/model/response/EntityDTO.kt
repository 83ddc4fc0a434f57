/*
 * Gson-deserialized location entity holding name, type, opening hours, address, coordinates and
 * contacts, read through getters over private fields. The two coordinates become a Google Maps
 * LatLng only when both are present. The reported type is refined for the "CA" case using the
 * premium flag of the nested ServiziAggiuntiviDTO.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import com.google.android.gms.maps.model.LatLng

data class EntityDTO(
    @SerializedName("nome")
    private val nome: String?,
    @SerializedName("tipologia")
    private val tipologia: String?,
    @SerializedName("orari")
    private val orari: String?,
    @SerializedName("indirizzo")
    private val indirizzo: String?,
    @SerializedName("localita")
    private val localita: String?,
    @SerializedName("comune")
    private var comune: String?,
    @SerializedName("provincia")
    private var provincia: String?,
    @SerializedName("cap")
    private var cap: String?,
    @SerializedName("latitudine")
    private val latitudine: Double?,
    @SerializedName("longitudine")
    private val longitudine: Double?,
    @SerializedName("email")
    private var email: String?,
    @SerializedName("telefono")
    private var telefono: String?,
    @SerializedName("codiceAgenzia")
    private var codiceAgenzia: String?,
    @SerializedName("serviziAggiuntivi")
    private var serviziAggiuntivi: ServiziAggiuntiviDTO?
) {
    fun getCap(): String? = cap

    fun getCodiceAgenzia(): String? = codiceAgenzia

    fun getEmail(): String? = email

    fun getIndirizzo(): String? = indirizzo

    fun getLatLng(): LatLng? {
        return try {
            // Both coordinates must be non-null; for example, latitudine 45.0 with a null
            // longitudine returns null rather than a partial point.
            if (latitudine != null && longitudine != null) LatLng(latitudine, longitudine) else null
        } catch (e: NumberFormatException) {
            null
        }
    }

    fun getLatitudine(): Double? = latitudine

    fun getLocalita(): String? = localita

    fun getLongitudine(): Double? = longitudine

    fun getNome(): String? = nome

    fun getOrari(): String? = orari

    fun getServiziAggiuntivi(): ServiziAggiuntiviDTO? = serviziAggiuntivi

    fun getTelefono(): String? = telefono

    fun getTipologia(): String? = tipologia;

    /**
     * Only an exact, case-sensitive "CA" is refined: "CA_PREMIUM" when getPremium() returns true,
     * otherwise "CA_STD", including when premium or serviziAggiuntivi is null. Any other value,
     * such as "ca" or null, comes back unchanged.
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
