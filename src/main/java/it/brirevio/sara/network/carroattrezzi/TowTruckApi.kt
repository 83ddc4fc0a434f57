package it.brirevio.sara.network.carroattrezzi

import it.brirevio.sara.network.model.request.CarroattrezziRequest
import it.brirevio.sara.network.model.response.CarroattrezziMonitorResponse
import it.brirevio.sara.network.model.response.CarroattrezziResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TowTruckApi {
    /**
     * The assistance request travels as the body. Its response type differs from the monitor
     * call's.
     */
    @POST("cs-portafoglio/v1/richiestaAssistenza")
    suspend fun requestAssistance(@Body request: CarroattrezziRequest?): Response<CarroattrezziResponse>

    /**
     * The query key on the wire is idPolizza. Renaming policyId does not change it.
     */
    @GET("cs-portafoglio/v1/monitorCarroattrezzi")
    suspend fun monitorTowTruck(@Query("idPolizza") policyId: String?): Response<CarroattrezziMonitorResponse>
}
