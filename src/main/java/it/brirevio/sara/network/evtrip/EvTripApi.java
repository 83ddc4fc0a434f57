package it.brirevio.sara.network.evtrip;

import it.brirevio.sara.network.model.response.EvTripResponse;

import retrofit2.http.GET;

import retrofit2.Response;

/**
 * Takes no parameters, so the request carries no caller-supplied values.
 */
public interface EvTripApi {
    @GET("cs-portafoglio/v1/getEvTripLink")
    Object getEvTripLink(kotlin.coroutines.Continuation<? super Response<EvTripResponse>> continuation);
}
