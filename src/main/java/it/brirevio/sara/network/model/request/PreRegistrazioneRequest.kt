/*
 * JSON body of an id, dataNascita as a Long and a partitaIva; all default to null, so callers may
 * pass any subset.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class PreRegistrazioneRequest(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("dataNascita") val dataNascita: Long? = null,
    @field:SerializedName("partitaIva") val partitaIva: String? = null
)
