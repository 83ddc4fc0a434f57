/*
 * Gson request body nesting two non-null objects: appointmentDetails and ClientDetails are sent
 * under the JSON keys dettagliAppuntamento and dettagliCliente.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

import it.brirevio.sara.network.model.response.AppointmentDetailsDTO
import it.brirevio.sara.network.model.response.ClientDetailDTO

data class CreateAppointmentRequest(

    @SerializedName("dettagliAppuntamento")
    private val appointmentDetails: AppointmentDetailsDTO,

    @SerializedName("dettagliCliente")
    private val ClientDetails: ClientDetailDTO

)
