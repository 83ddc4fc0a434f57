/*
 * Groups the three configuration lists delivered in one response.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A list missing from the payload arrives as null, not as an empty list.
 */
data class ConfServizi(
    @field:SerializedName("servizi") val servizi: List<ConfServizioDTO>?,
    @field:SerializedName("novita") val novita: List<ConfNovitaDTO>?,
    @field:SerializedName("drawer_home") val drawerHome: List<ConfDrawerHomeDTO>?
)
