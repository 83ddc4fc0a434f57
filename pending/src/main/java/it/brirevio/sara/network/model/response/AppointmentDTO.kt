package it.brirevio.sara.network.model.response

import G5.c_2

import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils

import java.util.Calendar

/**
 * Any type code other than 01 or 02 gets the remote label. A null address or city is printed as
 * the text "null" in the fallback.
 */
data class AppointmentDTO(

    @c_2("idAppuntamento")
    val idAppointment: String?,

    @c_2("idCliente")
    val idClient: String?,

    @c_2("territoryId")
    val idTerritory: String?,

    @c_2("startTime")
    val startTime: String?,

    @c_2("endTime")
    val endTime: String?,

    @c_2("indirizzo")
    val address: String?,

    @c_2("citta")
    val city: String?,

    @c_2("provincia")
    val provence: String?,

    @c_2("cap")
    val cap: String?,

    @c_2("nazione")
    val nation: String?,

    @c_2("stato")
    val state: String?,

    @c_2("tipoAppuntamento")
    val appointmentType: String?,

    @c_2("motivoAppuntamento")
    val appointmentReason: String?,

    @c_2("note")
    val notes: String?,

    @c_2("nomeAgenzia")
    val agencyName: String?,

    @c_2("cliente")
    val client: ClientDetailDTO?

) {
    // fallback agenzia → indirizzo
    fun getAgencyOrAddress(): String? =
        if (!agencyName.isNullOrBlank()) agencyName
        else "$address, $city"

    // formato data+ora "31/03/2026 · 14:30"
    fun getFormattedStartDateTime(): String? {
        // startTime must match yyyy-MM-dd'T'HH:mm:ss. If parseDate yields null, cal stays null.
        val cal = DateFormatUtils.parseDate(startTime, "yyyy-MM-dd'T'HH:mm:ss")?.let {
            Calendar.getInstance().apply { time = it }
        }
        val datePart = cal?.let { DateFormatUtils.formatDate("dd/MM/yyyy", it.time) }
        val timePart = cal?.let { DateFormatUtils.formatDate("HH:mm", it.time) }
        // Returns null unless both parts were formatted. For example, 2026-03-31T14:30:00 gives
        // the form shown above.
        return if (!datePart.isNullOrEmpty() && !timePart.isNullOrEmpty())
            "$datePart · $timePart" else null
    }

    // label tipo appuntamento
    fun getAppointmentTypeLabel(): Int = when (appointmentType) {
        "01" -> R.string.appt_type_inbound
        "02" -> R.string.appt_type_outbound
        else -> R.string.appt_type_remote
    }
}
