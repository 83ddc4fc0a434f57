/*
 * Gson reads a nullable body alongside esito, and the overriding esito is also handed to the
 * GenericResponse constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class FindCarResponse(
    @field:SerializedName("body") val body: FindCarBody?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
