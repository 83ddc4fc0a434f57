package it.brirevio.sara.network.findcar;

import it.brirevio.sara.network.model.response.FindCarResponse;

import pb.t_2;

import retrofit2.Response;

/**
 * The server sees the annotation strings, not the Java parameter names, so keep those strings
 * exact.
 */
public interface FindCarApi {
    @pb.f_2("cs-portafoglio/v1/posizioneVeicolo")
    Object getCarPosition(@t_2("numeroVoucher") String numeroVoucher,
                          @t_2("guidoBene") boolean guidoBene, Q8.f_2<? super Response<FindCarResponse>> continuation);
}
