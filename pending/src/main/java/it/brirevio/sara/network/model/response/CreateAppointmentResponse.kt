package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

data class CreateAppointmentResponse(
    @JsonKey("body")
    private val body: CreateAppointmentBody?,
    @JsonKey("esito")
    private val esito: EsitoDTO?
) : GenericResponse(esito) {

    /**
     * Returns the same esito that was passed to GenericResponse.
     */
    override fun getEsito(): EsitoDTO? = esito

    fun getBody(): CreateAppointmentBody? = body
}
