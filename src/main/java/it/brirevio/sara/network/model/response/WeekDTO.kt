/*
 * Maps the JSON key giorno onto days, a nullable list of DayDTO.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class WeekDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("giorno") val days: List<DayDTO>?,
)
