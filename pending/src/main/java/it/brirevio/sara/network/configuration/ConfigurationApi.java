package it.brirevio.sara.network.configuration;

import it.brirevio.sara.network.model.response.ConfigurationResponse;

import pb.f_2;

import retrofit2.Response;

public interface ConfigurationApi {

    /**
     * Configuration is read from v2 of the path, and no parameters are sent.
     */
    @f_2("cs-utility-free/v2/configurazione")
    Object getConfiguration(
            Q8.f_2<? super Response<ConfigurationResponse>> continuation
    );

}
