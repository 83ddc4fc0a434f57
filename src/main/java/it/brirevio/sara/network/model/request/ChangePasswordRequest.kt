/*
 * Gson request body holding vecchiaPassword and nuovaPassword as nullable strings under those same
 * JSON keys.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("vecchiaPassword")
    private val vecchiaPassword:String?,
    @SerializedName("nuovaPassword")
    private val nuovaPassword:String?
)
