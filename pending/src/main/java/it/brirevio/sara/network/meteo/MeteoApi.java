package it.brirevio.sara.network.meteo;

import kotlin.coroutines.Continuation;

import it.brirevio.sara.network.model.request.MeteoEnterRequest;
import it.brirevio.sara.network.model.request.MeteoNotificationReadRequest;
import it.brirevio.sara.network.model.response.MeteoEnterResponse;
import it.brirevio.sara.network.model.response.MeteoNotificationReadResponse;
import it.brirevio.sara.network.model.response.MeteoNotificationsResponse;

import retrofit2.http.PATCH;
import retrofit2.http.POST;

import retrofit2.Response;

/**
 * Reading and marking notifications share one path. Only their differing annotations tell the two
 * calls apart, so keep both.
 */
public interface MeteoApi {

    @POST("cs-portafoglio/v1/allertaMeteo/sottoscrizione")
    Object subscribe(@retrofit2.http.Body MeteoEnterRequest request, Continuation<? super Response<MeteoEnterResponse>> continuation);

    @retrofit2.http.GET("cs-portafoglio/v1/allertaMeteo/notifiche")
    Object getNotifications(Continuation<? super Response<MeteoNotificationsResponse>> continuation);

    /**
     * Unlike getNotifications, this call takes a request object.
     */
    @PATCH("cs-portafoglio/v1/allertaMeteo/notifiche")
    Object markNotificationsRead(@retrofit2.http.Body MeteoNotificationReadRequest request, Continuation<? super Response<MeteoNotificationReadResponse>> continuation);
}
