/*
 * Gson response model holding one nullable string read from linkInformativaPrivacy.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class AllertaMeteo(
    @SerializedName("linkInformativaPrivacy") val linkInformativaPrivacy: String?
)
