package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * All six fields are nullable but have no default, so each call states every value, null included.
 */
data class ProfileUpdateRequest(
    @field:c_2("email") val email: String?,
    @field:c_2("telefono") val telefono: String?,
    @field:c_2("consensoIvass") val consensoIvass: Boolean?,
    @field:c_2("privacySaraEGruppo") val privacySaraEGruppo: Boolean?,
    @field:c_2("privacySocietaTerze") val privacySocietaTerze: Boolean?,
    @field:c_2("privacyProfilazione") val privacyProfilazione: Boolean?
)
