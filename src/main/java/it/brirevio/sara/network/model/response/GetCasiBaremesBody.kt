/*
 * Gson reads the JSON array casiBaremes into a nullable list of CasoBaremesDTO.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class GetCasiBaremesBody(
    @field:SerializedName("casiBaremes") val casiBaremes: List<CasoBaremesDTO>?
)
