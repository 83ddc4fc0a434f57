/*
 * Declares one Retrofit GET for a vehicle's position. Retrofit leaves either query parameter out
 * of the URL when its value is null.
 */
package it.brirevio.sara.network.findcar

import it.brirevio.sara.network.model.response.FindCarResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FindCarApi {
    @GET("cs-portafoglio/v1/posizioneVeicolo")
    suspend fun getCarPosition(@Query("numeroVoucher") numeroVoucher: String?, @Query("guidoBene") guidoBene: Boolean?): Response<FindCarResponse>
}
