/*
 * Gson-mapped body holding one nullable string under the imagine key.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class ChangeProfileImageBody(
        @SerializedName("imagine") val imagine: String?
)
