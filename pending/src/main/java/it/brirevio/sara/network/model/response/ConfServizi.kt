package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each list may be null, which is not the same as an empty list.
 */
data class ConfServizi(
    @field:JsonKey("servizi") val servizi: List<ConfServizioDTO>?,
    @field:JsonKey("novita") val novita: List<ConfNovitaDTO>?,
    @field:JsonKey("drawer_home") val drawer_home: List<ConfDrawerHomeDTO>?
)
