/*
 * Collects the choices made while booking an appointment: agency, type, resource, day, time slot,
 * client details, reason and description.
 */
package app.ui.model

import app.livedata.EventLiveData
import it.brirevio.sara.appointment.AppointmentItem
import it.brirevio.sara.appointment.AppointmentReasonItem
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.ClientDetailDTO
import it.brirevio.sara.network.model.response.TimeDTO
import java.util.Calendar
import java.util.Date

/**
 * Day, time, reason and description are EventLiveData so observers can react to each selection,
 * while the other fields are plain vars. Because these holders are constructor vals, copy shares
 * the same instances.
 */
data class OpenAppointment(
        var agency: AgenziaDTO? = null,
        var appointmentType: AppointmentType? = null,
        var appointmentResourceID: String? = null,
        var unavailableCalendarDates: List<Calendar>? = null,
        val appointmentDay: EventLiveData<Date> = EventLiveData(),
        var appointmentTimeTables: List<TimeDTO>? = null,
        val appointmentTime: EventLiveData<AppointmentItem> = EventLiveData(),
        var userInfo: ClientDetailDTO? = null,
        val appointmentReason: EventLiveData<AppointmentReasonItem> = EventLiveData(),
        val appointmentDescription: EventLiveData<String> = EventLiveData()
)
