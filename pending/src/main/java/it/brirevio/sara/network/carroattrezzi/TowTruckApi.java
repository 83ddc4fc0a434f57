package it.brirevio.sara.network.carroattrezzi;

import it.brirevio.sara.network.model.request.CarroattrezziRequest;
import it.brirevio.sara.network.model.response.CarroattrezziMonitorResponse;
import it.brirevio.sara.network.model.response.CarroattrezziResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

public interface TowTruckApi {

    /**
     * The assistance request travels as the body. Its response type differs from the monitor
     * call's.
     */
    @POST("cs-portafoglio/v1/richiestaAssistenza")
    Object requestAssistance(
            @retrofit2.http.Body CarroattrezziRequest request,
            kotlin.coroutines.Continuation<? super Response<CarroattrezziResponse>> continuation
    );

    /**
     * The query key on the wire is idPolizza. Renaming policyId does not change it.
     */
    @retrofit2.http.GET("cs-portafoglio/v1/monitorCarroattrezzi")
    Object monitorTowTruck(
            @Query("idPolizza") String policyId,
            kotlin.coroutines.Continuation<? super Response<CarroattrezziMonitorResponse>> continuation
    );

}
