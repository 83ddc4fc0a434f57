/*
 * Response pairing an EsitoDTO from JSON with a separately held email.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The email is marked transient, which Gson skips by default, so it is not filled from the JSON.
 */
data class ChangeEmailResponse(
        @Transient var email: String? = null,
        @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
