package it.brirevio.sara.network.appointment;

import kotlin.coroutines.Continuation;

import it.brirevio.sara.network.model.request.CreateAppointmentRequest;
import it.brirevio.sara.network.model.request.DeleteAppointmentRequest;
import it.brirevio.sara.network.model.request.DownloadAppointmentRequest;
import it.brirevio.sara.network.model.request.GetAppointmentAvailabilityRequest;
import it.brirevio.sara.network.model.response.CreateAppointmentResponse;
import it.brirevio.sara.network.model.response.DeleteAppointmentResponse;
import it.brirevio.sara.network.model.response.GetAppointmentListResponse;
import it.brirevio.sara.network.model.response.GetAppointmentReasonsResponse;
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityResponse;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

/**
 * Each call returns a retrofit Response, so a non-2xx status does not throw. body() is then null,
 * and callers must check the status.
 */
public interface AppointmentApi {

    @retrofit2.http.GET("cs-utility/v1/getListaAppuntamenti")
    Object getAppointmentList(
            Continuation<? super Response<GetAppointmentListResponse>> continuation
    );

    /**
     * The query key on the wire is codiceAgenzia. Renaming the Java parameter does not change it.
     */
    @retrofit2.http.GET("cs-utility-free/v1/getMotivoAppuntamento")
    Object getAppointmentReasons(
            @Query("codiceAgenzia") String codiceAgenzia,
            Continuation<? super Response<GetAppointmentReasonsResponse>> continuation
    );

    @POST("cs-utility-free/v1/getCalendarioDisponibilita")
    Object getAppointmentAvailability(
            @retrofit2.http.Body GetAppointmentAvailabilityRequest request,
            Continuation<? super Response<GetCalendarAvailabilityResponse>> continuation
    );

    @POST("cs-utility-free/v1/creaAppuntamento")
    Object createAppointment(
            @retrofit2.http.Body CreateAppointmentRequest request,
            Continuation<? super Response<CreateAppointmentResponse>> continuation
    );

    /**
     * Unlike the create call, delete lives under cs-utility rather than cs-utility-free.
     */
    @POST("cs-utility/v1/eliminaAppuntamento")
    Object deleteAppointment(
            @retrofit2.http.Body DeleteAppointmentRequest request,
            Continuation<? super Response<DeleteAppointmentResponse>> continuation
    );

    /**
     * The body comes back unconverted as ResponseBody. The caller must read it and then close it.
     */
    @POST("cs-utility-free/v1/scaricaEventoCalendario")
    Object downloadCalendarEvent(
            @retrofit2.http.Body DownloadAppointmentRequest request,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
