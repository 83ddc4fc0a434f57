/*
 * JSON body that joins the id, dataNascita and partitaIva also sent by PreRegistrazioneRequest
 * with an email, a password, consent flags, a token and an origine.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only token lacks a default, so every call must supply it. The privacy flags use JSON keys that
 * differ from ProfileUpdateRequest's keys.
 */
data class RegistrazioneRequest(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("dataNascita") val dataNascita: Long? = null,
    @field:SerializedName("partitaIva") val partitaIva: String? = null,
    @field:SerializedName("email") val email: String? = null,
    @field:SerializedName("password") val password: String? = null,
    @field:SerializedName("consensoIvass") val consensoIvass: Boolean? = null,
    @field:SerializedName("privacyPersonalDataMarketing") val privacyPersonalDataMarketing: Boolean? = null,
    @field:SerializedName("privacyThirdPartMarketing") val privacyThirdPartMarketing: Boolean? = null,
    @field:SerializedName("privacyPersonalData") val privacyPersonalData: Boolean? = null,
    @field:SerializedName("token") val token: String?,
    @field:SerializedName("origine") val origine: String? = "android",
)
