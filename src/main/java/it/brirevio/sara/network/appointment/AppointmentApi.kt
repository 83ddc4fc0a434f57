package it.brirevio.sara.network.appointment

import it.brirevio.sara.network.model.request.CreateAppointmentRequest
import it.brirevio.sara.network.model.request.DeleteAppointmentRequest
import it.brirevio.sara.network.model.request.DownloadAppointmentRequest
import it.brirevio.sara.network.model.request.GetAppointmentAvailabilityRequest
import it.brirevio.sara.network.model.response.CreateAppointmentResponse
import it.brirevio.sara.network.model.response.DeleteAppointmentResponse
import it.brirevio.sara.network.model.response.GetAppointmentListResponse
import it.brirevio.sara.network.model.response.GetAppointmentReasonsResponse
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppointmentApi {
    @GET("cs-utility/v1/getListaAppuntamenti")
    suspend fun getAppointmentList(): Response<GetAppointmentListResponse>

    /**
     * The query key on the wire is codiceAgenzia. Renaming the Java parameter does not change it.
     */
    @GET("cs-utility-free/v1/getMotivoAppuntamento")
    suspend fun getAppointmentReasons(@Query("codiceAgenzia") codiceAgenzia: String?): Response<GetAppointmentReasonsResponse>

    @POST("cs-utility-free/v1/getCalendarioDisponibilita")
    suspend fun getAppointmentAvailability(@Body request: GetAppointmentAvailabilityRequest?): Response<GetCalendarAvailabilityResponse>

    @POST("cs-utility-free/v1/creaAppuntamento")
    suspend fun createAppointment(@Body request: CreateAppointmentRequest?): Response<CreateAppointmentResponse>

    /**
     * Unlike the create call, delete lives under cs-utility rather than cs-utility-free.
     */
    @POST("cs-utility/v1/eliminaAppuntamento")
    suspend fun deleteAppointment(@Body request: DeleteAppointmentRequest?): Response<DeleteAppointmentResponse>

    /**
     * The body comes back unconverted as ResponseBody. The caller must read it and then close it.
     */
    @POST("cs-utility-free/v1/scaricaEventoCalendario")
    suspend fun downloadCalendarEvent(@Body request: DownloadAppointmentRequest?): Response<ResponseBody>
}
