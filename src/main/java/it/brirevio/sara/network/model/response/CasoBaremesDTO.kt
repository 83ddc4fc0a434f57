/*
 * Gson-mapped pair of nullable id and descrizione strings read from JSON.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class CasoBaremesDTO(
        @SerializedName("id") val id: String?,
        @SerializedName("descrizione") val descrizione: String?
)
