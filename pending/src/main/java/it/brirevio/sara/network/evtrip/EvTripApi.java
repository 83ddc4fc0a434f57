package it.brirevio.sara.network.evtrip;

import it.brirevio.sara.network.model.response.EvTripResponse;

import pb.f_2;

import retrofit2.Response;

/**
 * Takes no parameters, so the request carries no caller-supplied values.
 */
public interface EvTripApi {
    @f_2("cs-portafoglio/v1/getEvTripLink")
    Object getEvTripLink(Q8.f_2<? super Response<EvTripResponse>> continuation);
}
