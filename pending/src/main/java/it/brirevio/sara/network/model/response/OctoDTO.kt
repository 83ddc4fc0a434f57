package it.brirevio.sara.network.model.response

import G5.c_2

import java.math.BigDecimal

/**
 * Flags default to false and the score to 0f, yet all stay nullable; numeroVoucher has no default,
 * so it must always be passed.
 */
data class OctoDTO(
    @c_2("anomalia")
    val anomalia: Boolean? = false,
    @c_2("voucherOcto")
    val voucherOcto: Boolean? = false,
    @c_2("numeroVoucher")
    val numeroVoucher: String?,
    @c_2("guidoBene")
    val guidoBene: Boolean? = false,
    @c_2("punteggioAllaGuida")
    val punteggioAllaGuida: Float? = 0f,
    @c_2("scontoAlRinnovo")
    val scontoAlRinnovo: BigDecimal? = null,
    @c_2("trovaIlMioVeicolo")
    val trovaIlMioVeicolo: Boolean? = false,
    @c_2("percorrenzeViaggi")
    val percorrenzeViaggi: Boolean? = false
)
