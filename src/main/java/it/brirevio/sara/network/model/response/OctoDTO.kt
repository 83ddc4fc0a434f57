/*
 * Gson-mapped block for the octo option, with each field bound to the JSON key named in its
 * SerializedName.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every field is nullable. OpzioniAttiveDTO reads the flags with == true, so a null flag counts as
 * false, and it shows "-" when the score or the renewal discount is null.
 */
data class OctoDTO(
    @SerializedName("anomalia")
    val anomalia: Boolean? = false,
    @SerializedName("voucherOcto")
    val voucherOcto: Boolean? = false,
    @SerializedName("numeroVoucher")
    val numeroVoucher: String?,
    @SerializedName("guidoBene")
    val guidoBene: Boolean? = false,
    @SerializedName("punteggioAllaGuida")
    val punteggioAllaGuida: Float? = 0f,
    @SerializedName("scontoAlRinnovo")
    val scontoAlRinnovo: BigDecimal? = null,
    @SerializedName("trovaIlMioVeicolo")
    val trovaIlMioVeicolo: Boolean? = false,
    @SerializedName("percorrenzeViaggi")
    val percorrenzeViaggi: Boolean? = false
)
