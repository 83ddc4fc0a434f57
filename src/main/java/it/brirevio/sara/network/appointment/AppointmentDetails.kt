/*
 * Holds one booking's in-progress choices as nullable mutable fields (date, time slot, subject,
 * note), each null until set, plus an event stream that carries an AppointmentDTO.
 */
package it.brirevio.sara.network.appointment

import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.appointment.TimeSlotItem
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.AppointmentDTO
import java.util.Calendar

class AppointmentDetails(
    retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    appointmentRepository: AppointmentRepository,
    liveEventManager: LiveEventManager
){
    /**
     * Null means no date has been chosen yet.
     */
    var calendar: Calendar?=null
    var appointmentOption: TimeSlotItem?=null
    var subject:String?=null
    var note:String?=null

    val appointmentLiveData = EventLiveData<AppointmentDTO>()


}
