package it.brirevio.sara.network.appointment;

import Q8.f_2;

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

import pb.o_2;
import pb.t_2;

import retrofit2.Response;

/**
 * Each call returns a retrofit Response, so a non-2xx status does not throw. body() is then null,
 * and callers must check the status.
 */
public interface AppointmentApi {

    @pb.f_2("cs-utility/v1/getListaAppuntamenti")
    Object getAppointmentList(
            f_2<? super Response<GetAppointmentListResponse>> continuation
    );

    /**
     * The query key on the wire is codiceAgenzia. Renaming the Java parameter does not change it.
     */
    @pb.f_2("cs-utility-free/v1/getMotivoAppuntamento")
    Object getAppointmentReasons(
            @t_2("codiceAgenzia") String codiceAgenzia,
            f_2<? super Response<GetAppointmentReasonsResponse>> continuation
    );

    @o_2("cs-utility-free/v1/getCalendarioDisponibilita")
    Object getAppointmentAvailability(
            @pb.a_2 GetAppointmentAvailabilityRequest request,
            f_2<? super Response<GetCalendarAvailabilityResponse>> continuation
    );

    @o_2("cs-utility-free/v1/creaAppuntamento")
    Object createAppointment(
            @pb.a_2 CreateAppointmentRequest request,
            f_2<? super Response<CreateAppointmentResponse>> continuation
    );

    /**
     * Unlike the create call, delete lives under cs-utility rather than cs-utility-free.
     */
    @o_2("cs-utility/v1/eliminaAppuntamento")
    Object deleteAppointment(
            @pb.a_2 DeleteAppointmentRequest request,
            f_2<? super Response<DeleteAppointmentResponse>> continuation
    );

    /**
     * The body comes back unconverted as ResponseBody. The caller must read it and then close it.
     */
    @o_2("cs-utility-free/v1/scaricaEventoCalendario")
    Object downloadCalendarEvent(
            @pb.a_2 DownloadAppointmentRequest request,
            f_2<? super Response<ResponseBody>> continuation
    );
}
