/*
 * Maps one appointment from JSON through Gson and turns its raw values into display data: the
 * agency name or an address line, a formatted start date and time, and a string resource for the
 * type, where "01" and "02" pick their own labels and any other value, null included, falls to the
 * remote label. Every field is nullable, so each helper has to cope with missing values.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils

import java.util.Calendar

data class AppointmentDTO(

    @SerializedName("idAppuntamento")
    val idAppointment: String?,

    @SerializedName("idCliente")
    val idClient: String?,

    @SerializedName("territoryId")
    val idTerritory: String?,

    @SerializedName("startTime")
    val startTime: String?,

    @SerializedName("endTime")
    val endTime: String?,

    @SerializedName("indirizzo")
    val address: String?,

    @SerializedName("citta")
    val city: String?,

    @SerializedName("provincia")
    val provence: String?,

    @SerializedName("cap")
    val cap: String?,

    @SerializedName("nazione")
    val nation: String?,

    @SerializedName("stato")
    val state: String?,

    @SerializedName("tipoAppuntamento")
    val appointmentType: String?,

    @SerializedName("motivoAppuntamento")
    val appointmentReason: String?,

    @SerializedName("note")
    val notes: String?,

    @SerializedName("nomeAgenzia")
    val agencyName: String?,

    @SerializedName("cliente")
    val client: ClientDetailDTO?

) {
    // fallback agenzia → indirizzo
    fun getAgencyOrAddress(): String? =
        if (!agencyName.isNullOrBlank()) agencyName
        else "$address, $city"

    // formato data+ora "31/03/2026 · 14:30"
    fun getFormattedStartDateTime(): String? {
        // startTime must match yyyy-MM-dd'T'HH:mm:ss; when it is null or does not parse, cal is
        // null and the method ends up returning null.
        val cal = DateFormatUtils.parseDate(startTime, "yyyy-MM-dd'T'HH:mm:ss")?.let {
            Calendar.getInstance().apply { time = it }
        }
        // Both parts come from the same Calendar, so an input ending in T14:30:00 gives 14:30 as
        // the time part and that day in dd/MM/yyyy as the date part.
        val datePart = cal?.let { DateFormatUtils.formatDate("dd/MM/yyyy", it.time) }
        val timePart = cal?.let { DateFormatUtils.formatDate("HH:mm", it.time) }
        // If either part is missing or empty, the result is null rather than half a label, so
        // callers need their own fallback text.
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
