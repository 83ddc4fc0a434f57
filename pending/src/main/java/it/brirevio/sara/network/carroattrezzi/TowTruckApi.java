package it.brirevio.sara.network.carroattrezzi;

import it.brirevio.sara.network.model.request.CarroattrezziRequest;
import it.brirevio.sara.network.model.response.CarroattrezziMonitorResponse;
import it.brirevio.sara.network.model.response.CarroattrezziResponse;

import pb.o_2;
import pb.t_2;

import retrofit2.Response;

public interface TowTruckApi {

    /**
     * The assistance request travels as the body. Its response type differs from the monitor
     * call's.
     */
    @o_2("cs-portafoglio/v1/richiestaAssistenza")
    Object requestAssistance(
            @pb.a_2 CarroattrezziRequest request,
            Q8.f_2<? super Response<CarroattrezziResponse>> continuation
    );

    /**
     * The query key on the wire is idPolizza. Renaming policyId does not change it.
     */
    @pb.f_2("cs-portafoglio/v1/monitorCarroattrezzi")
    Object monitorTowTruck(
            @t_2("idPolizza") String policyId,
            Q8.f_2<? super Response<CarroattrezziMonitorResponse>> continuation
    );

}
