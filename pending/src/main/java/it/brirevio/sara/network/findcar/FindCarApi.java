package it.brirevio.sara.network.findcar;

import it.brirevio.sara.network.model.response.FindCarResponse;

import retrofit2.http.Query;

import retrofit2.Response;

/**
 * The server sees the annotation strings, not the Java parameter names, so keep those strings
 * exact.
 */
public interface FindCarApi {
    @retrofit2.http.GET("cs-portafoglio/v1/posizioneVeicolo")
    Object getCarPosition(@Query("numeroVoucher") String numeroVoucher,
                          @Query("guidoBene") boolean guidoBene, kotlin.coroutines.Continuation<? super Response<FindCarResponse>> continuation);
}
