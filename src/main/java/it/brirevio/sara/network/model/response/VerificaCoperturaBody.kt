/*
 * Holds the coverage-check data: claim number, agency code, vehicle id and an optional occurrence
 * date-time.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class VerificaCoperturaBody(
    @SerializedName("numeroSinistroApp") val numeroSinistroApp: String?,
    @SerializedName("codiceAgenzia") val codiceAgenzia: String?,
    @SerializedName("idTpVeicolo") val idTpVeicolo: Long,
    @SerializedName("dataoraAccadimento") val dataoraAccadimento: String? = null,
)
