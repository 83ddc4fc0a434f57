package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The Booleans are nullable, so null differs from false. The deadline stays a raw string.
 */
data class DistractedDrive(
    @c_2("attivo") val attivo: Boolean?,
    @c_2("concorsoAttivo") val concorsoAttivo: Boolean?,
    @c_2("concorsoDataScadenza") val concorsoDataScadenza: String?,
    @c_2("linkTerminiCondizioni") val linkTerminiCondizioni: String?,
    @c_2("linkInformativaPrivacy") val linkInformativaPrivacy: String?,
)
