package it.brirevio.sara.network.model.request

import G5.c_2

import it.brirevio.sara.network.model.response.AppointmentDetailsDTO
import it.brirevio.sara.network.model.response.ClientDetailDTO

/**
 * Both nested objects are required and non-null, so neither can be left out.
 */
data class CreateAppointmentRequest(

    @c_2("dettagliAppuntamento")
    private val appointmentDetails: AppointmentDetailsDTO,

    @c_2("dettagliCliente")
    private val ClientDetails: ClientDetailDTO

)
