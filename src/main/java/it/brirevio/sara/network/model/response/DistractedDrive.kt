/*
 * Gson-mapped settings: an active flag, a contest flag whose expiry stays a raw string, and two
 * link strings for terms and privacy.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DistractedDrive(
    @SerializedName("attivo") val attivo: Boolean?,
    @SerializedName("concorsoAttivo") val concorsoAttivo: Boolean?,
    @SerializedName("concorsoDataScadenza") val concorsoDataScadenza: String?,
    @SerializedName("linkTerminiCondizioni") val linkTerminiCondizioni: String?,
    @SerializedName("linkInformativaPrivacy") val linkInformativaPrivacy: String?,
)
