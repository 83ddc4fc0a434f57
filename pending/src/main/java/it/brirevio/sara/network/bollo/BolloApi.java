package it.brirevio.sara.network.bollo;

import kotlin.coroutines.Continuation;

import it.brirevio.sara.network.model.request.BolloPaymentRequest;
import it.brirevio.sara.network.model.response.BolloPaymentResponse;

import retrofit2.http.POST;

import retrofit2.Response;

public interface BolloApi {

    /**
     * A failed status comes back as a Response with a null body, not as an exception.
     */
    @POST("cs-portafoglio/v1/pagaBolloAci")
    Object payBollo(
            @retrofit2.http.Body BolloPaymentRequest request,
            Continuation<? super Response<BolloPaymentResponse>> continuation
    );

}
