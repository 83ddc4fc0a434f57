package it.brirevio.sara.network.meteo;

import Q8.f_2;

import it.brirevio.sara.network.model.request.MeteoEnterRequest;
import it.brirevio.sara.network.model.request.MeteoNotificationReadRequest;
import it.brirevio.sara.network.model.response.MeteoEnterResponse;
import it.brirevio.sara.network.model.response.MeteoNotificationReadResponse;
import it.brirevio.sara.network.model.response.MeteoNotificationsResponse;

import pb.n_2;
import pb.o_2;

import retrofit2.Response;

/**
 * Reading and marking notifications share one path. Only their differing annotations tell the two
 * calls apart, so keep both.
 */
public interface MeteoApi {

    @o_2("cs-portafoglio/v1/allertaMeteo/sottoscrizione")
    Object subscribe(@pb.a_2 MeteoEnterRequest request, f_2<? super Response<MeteoEnterResponse>> continuation);

    @pb.f_2("cs-portafoglio/v1/allertaMeteo/notifiche")
    Object getNotifications(f_2<? super Response<MeteoNotificationsResponse>> continuation);

    /**
     * Unlike getNotifications, this call takes a request object.
     */
    @n_2("cs-portafoglio/v1/allertaMeteo/notifiche")
    Object markNotificationsRead(@pb.a_2 MeteoNotificationReadRequest request, f_2<? super Response<MeteoNotificationReadResponse>> continuation);
}
