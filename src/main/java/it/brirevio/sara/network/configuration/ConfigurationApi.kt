package it.brirevio.sara.network.configuration

import it.brirevio.sara.network.model.response.ConfigurationResponse
import retrofit2.Response
import retrofit2.http.GET

interface ConfigurationApi {
    /**
     * Configuration is read from v2 of the path, and no parameters are sent.
     */
    @GET("cs-utility-free/v2/configurazione")
    suspend fun getConfiguration(): Response<ConfigurationResponse>
}
