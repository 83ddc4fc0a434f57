/*
 * JSON body of email and telefono plus four nullable Boolean consent flags. No field has a
 * default, so each call must pass all six, even as null. The @field target puts each key on the
 * backing field, where Gson reads it.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class ProfileUpdateRequest(
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("telefono") val telefono: String?,
    @field:SerializedName("consensoIvass") val consensoIvass: Boolean?,
    @field:SerializedName("privacySaraEGruppo") val privacySaraEGruppo: Boolean?,
    @field:SerializedName("privacySocietaTerze") val privacySocietaTerze: Boolean?,
    @field:SerializedName("privacyProfilazione") val privacyProfilazione: Boolean?
)
