package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * All five values are nullable strings and none is validated here.
 */
data class MarketingCloud(
    @c_2("appID")
    val appID: String?,
    @c_2("accessToken")
    val accessToken: String?,
    @c_2("cloudAppEndpoint")
    val cloudAppEndpoint: String?,
    @c_2("cloudMid")
    val cloudMid: String?,
    @c_2("senderId")
    val senderId: String?,
)
