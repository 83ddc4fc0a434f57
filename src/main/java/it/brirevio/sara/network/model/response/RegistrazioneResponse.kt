/*
 * Response that carries only the esito outcome. Gson skips the @Transient resend flag, so after
 * parsing it stays false.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class RegistrazioneResponse(
        @Transient
        var resend: Boolean = false,
        @SerializedName("esito")
        override val esito: EsitoDTO?
) : GenericResponse(esito)
