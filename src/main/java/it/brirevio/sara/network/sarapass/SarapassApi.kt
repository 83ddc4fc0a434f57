package it.brirevio.sara.network.sarapass

import it.brirevio.sara.network.model.request.SarapassPrintToChargeRequest
import it.brirevio.sara.network.model.request.SarapassToChargeRequest
import it.brirevio.sara.network.model.response.SarapassChargedResponse
import it.brirevio.sara.network.model.response.SarapassToChargeResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface SarapassApi {
    @GET("cs-portafoglio/v1/viaggiAddebitati")
    suspend fun getChargedTrips(@Query("id") id: String?): Response<SarapassChargedResponse>

    @POST("cs-portafoglio/v1/viaggiDaAddebitare")
    suspend fun postTripsToCharge(@Body body: SarapassToChargeRequest?): Response<SarapassToChargeResponse>

    /**
     * The printed list comes back as a raw ResponseBody; the caller must read it and close it, or
     * the connection is not released.
     */
    @POST("cs-portafoglio/v1/stampaListaViaggi")
    @Streaming
    suspend fun printTripList(@Body body: SarapassPrintToChargeRequest?): Response<ResponseBody>
}
