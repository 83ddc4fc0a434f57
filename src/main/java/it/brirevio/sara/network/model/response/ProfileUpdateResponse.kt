package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only esito is decoded; profileUpdateResult starts null and is filled in afterwards.
 */
data class ProfileUpdateResponse(
    // Set locally after the update; never read from or written to JSON
    @Transient var profileUpdateResult: ProfileUpdateResult? = null,
    @SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
