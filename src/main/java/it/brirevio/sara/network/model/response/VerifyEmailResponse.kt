/*
 * Wraps an email check's esito; email is transient, so Gson skips it.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Code sets email after parsing.
 */
data class VerifyEmailResponse(
    @Transient var email: String? = null,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
