package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The private date fields still count in equals and hashCode, being constructor properties.
 */
data class DayDTO(
    @c_2("id") val id: String?,
    @c_2("nomeGiorno") private val dayName: String?,
    @c_2("mese") private val month: String?,
    @c_2("giorno") private val day: Long?,
    @c_2("anno") private val year: Long?,
    @c_2("stato") val state: String?,
    @c_2("listaOrari") val timetable: List<TimeDTO>?,
)
