package it.brirevio.sara.network.ruotalibera

import it.brirevio.sara.network.model.request.RuotaLiberaInfoRequest
import it.brirevio.sara.network.model.response.RuotaLiberaInfoResponse
import it.brirevio.sara.network.model.response.RuotaLiberaMovementsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RuotaLiberaApi {
    /**
     * Dates and last_id are plain strings, so the caller is responsible for their format. maxDocs
     * and isRl are primitives, so they always carry a value.
     */
    @GET("cs-portafoglio/v1/listaViaggi")
    suspend fun getMovements(@Query("voucherId") voucherId: String?, @Query("last_id") lastId: String?, @Query("min_date") minDate: String?, @Query("max_date") maxDate: String?, @Query("max_docs") maxDocs: Int?, @Query("isRl") isRl: Boolean?): Response<RuotaLiberaMovementsResponse>

    @POST("cs-portafoglio/v1/infoPercorrenze")
    suspend fun postTripInfo(@Body body: RuotaLiberaInfoRequest?): Response<RuotaLiberaInfoResponse>
}
