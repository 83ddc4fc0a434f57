/*
 * Request body that sets an alias on the item named by idBene; both fields are non-null.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

data class SetAliasRequest(
        @SerializedName("idBene") val idBene: String,
        @SerializedName("alias") val alias: String
)
