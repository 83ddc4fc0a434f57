/*
 * Gson request body of five nullable strings under the same JSON keys as the property names.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * latitudine and longitudine are typed as String, so they are sent as JSON strings in whatever
 * text form the caller builds.
 */
data class CarroattrezziRequest(
    @SerializedName("numTelefono")
    private val numTelefono:String?,
    @SerializedName("numPolizza")
    private val numPolizza:String?,
    @SerializedName("targaVeicolo")
    private val targaVeicolo:String?,
    @SerializedName("latitudine")
    private val latitudine:String?,
    @SerializedName("longitudine")
    private val longitudine:String?
)
