/*
 * Gson reads this body together with esito, and the overriding esito property is also passed to
 * GenericResponse's constructor.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetCasiBaremesResponse(
    @field:SerializedName("body") val body: GetCasiBaremesBody?,
    @field:SerializedName("esito") override val esito: EsitoDTO?
) : GenericResponse(esito)
