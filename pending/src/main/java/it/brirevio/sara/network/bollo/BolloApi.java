package it.brirevio.sara.network.bollo;

import Q8.f_2;

import it.brirevio.sara.network.model.request.BolloPaymentRequest;
import it.brirevio.sara.network.model.response.BolloPaymentResponse;

import pb.o_2;

import retrofit2.Response;

public interface BolloApi {

    /**
     * A failed status comes back as a Response with a null body, not as an exception.
     */
    @o_2("cs-portafoglio/v1/pagaBolloAci")
    Object payBollo(
            @pb.a_2 BolloPaymentRequest request,
            f_2<? super Response<BolloPaymentResponse>> continuation
    );

}
