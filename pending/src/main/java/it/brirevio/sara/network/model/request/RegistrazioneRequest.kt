package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Only token lacks a default, so it must always be given, even as null; origine defaults to
 * "android" and every other field to null.
 */
data class RegistrazioneRequest(
    @field:c_2("id") val id: String? = null,
    @field:c_2("dataNascita") val dataNascita: Long? = null,
    @field:c_2("partitaIva") val partitaIva: String? = null,
    @field:c_2("email") val email: String? = null,
    @field:c_2("password") val password: String? = null,
    @field:c_2("consensoIvass") val consensoIvass: Boolean? = null,
    @field:c_2("privacyPersonalDataMarketing") val privacyPersonalDataMarketing: Boolean? = null,
    @field:c_2("privacyThirdPartMarketing") val privacyThirdPartMarketing: Boolean? = null,
    @field:c_2("privacyPersonalData") val privacyPersonalData: Boolean? = null,
    @field:c_2("token") val token: String?,
    @field:c_2("origine") val origine: String? = "android",
)
