/*
 * Gson body with one optional id, null when the caller omits it.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class DistrazioneGuidaEnterRequest(
    @SerializedName("id")
    private val id:String? = null
)
