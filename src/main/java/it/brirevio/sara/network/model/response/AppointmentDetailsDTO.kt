/*
 * Holds the details of one appointment as Gson reads them, with start and end kept as raw strings;
 * unlike AppointmentDTO it does no parsing or formatting of its own.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * codiceAgenzia is the only field with a default, so Kotlin callers may leave it out.
 */
data class AppointmentDetailsDTO(
    @SerializedName("motivoAppuntamento")
    val appointmentReason: String?,
    @SerializedName("resourceId")
    val resourceId: String?,
    @SerializedName("tipoAppuntamento")
    val appointmentType: String?,
    @SerializedName("territoryId")
    val territoryId: String?,
    @SerializedName("inizioAppuntamento")
    val appointmentStart: String?,
    @SerializedName("note")
    val notes: String?,
    @SerializedName("fineAppuntamento")
    val appointmentEnd: String?,
    @SerializedName("codiceAgenzia")
    val codiceAgenzia: String? = null
)
