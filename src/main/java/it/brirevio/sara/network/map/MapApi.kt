/*
 * Declares one Retrofit POST that searches entities with a request body and returns the raw
 * Response.
 */
package it.brirevio.sara.network.map

import it.brirevio.sara.network.model.request.MapEntitiesRequest
import it.brirevio.sara.network.model.response.MapEntitiesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MapApi {
    @POST("cs-utility-free/v1/enti")
    suspend fun searchEntities(@Body request: MapEntitiesRequest?): Response<MapEntitiesResponse>
}
