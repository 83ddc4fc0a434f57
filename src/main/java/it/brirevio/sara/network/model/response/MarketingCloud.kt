/*
 * Gson model of five nullable strings read from the keys appID, accessToken, cloudAppEndpoint,
 * cloudMid and senderId.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class MarketingCloud(
    @SerializedName("appID")
    val appID: String?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("cloudAppEndpoint")
    val cloudAppEndpoint: String?,
    @SerializedName("cloudMid")
    val cloudMid: String?,
    @SerializedName("senderId")
    val senderId: String?,
)
