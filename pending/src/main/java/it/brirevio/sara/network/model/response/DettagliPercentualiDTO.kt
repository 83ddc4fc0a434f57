package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * Each category is its own DettaglioDTO and may be null independently of the others.
 */
data class DettagliPercentualiDTO(
    @c_2("giorno") val giorno: DettaglioDTO?,
    @c_2("notte") val notte: DettaglioDTO?,
    @c_2("autostrada") val autostrada: DettaglioDTO?,
    @c_2("areeUrbane") val areeUrbane: DettaglioDTO?,
    @c_2("altreStrade") val altreStrade: DettaglioDTO?,
    @c_2("giorniFeriali") val giorniFeriali: DettaglioDTO?,
    @c_2("giorniFestivi") val giorniFestivi: DettaglioDTO?,
)
