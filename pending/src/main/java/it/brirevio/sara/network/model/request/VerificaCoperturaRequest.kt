package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * numApplicazione and idAzienda default to 1; the other three fields may be null.
 */
data class VerificaCoperturaRequest(
    @c_2("dataAvvenimento") val dataAvvenimento: Long?,
    @c_2("numPolizza") val numpolizza: String?,
    @c_2("numApplicazione") val numApplicazione: Int = 1,
    @c_2("idAzienda") val idAzienda: Int = 1,
    @c_2("numeroSinistroApp") val numeroSinistroApp: String?

)
