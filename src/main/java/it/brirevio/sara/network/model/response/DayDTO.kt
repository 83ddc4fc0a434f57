/*
 * Gson-mapped calendar day. The date parts arrive as separate private fields, so only id, state
 * and the list of TimeDTO slots can be read.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class DayDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("nomeGiorno") private val dayName: String?,
    @SerializedName("mese") private val month: String?,
    @SerializedName("giorno") private val day: Long?,
    @SerializedName("anno") private val year: Long?,
    @SerializedName("stato") val state: String?,
    @SerializedName("listaOrari") val timetable: List<TimeDTO>?,
)
