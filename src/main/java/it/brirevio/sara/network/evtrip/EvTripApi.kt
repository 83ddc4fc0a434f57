/*
 * Declares one Retrofit GET that returns the EV trip link as a raw Response.
 */
package it.brirevio.sara.network.evtrip

import it.brirevio.sara.network.model.response.EvTripResponse
import retrofit2.Response
import retrofit2.http.GET

interface EvTripApi {
    @GET("cs-portafoglio/v1/getEvTripLink")
    suspend fun getEvTripLink(): Response<EvTripResponse>
}
