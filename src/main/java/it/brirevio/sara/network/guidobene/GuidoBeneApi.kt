package it.brirevio.sara.network.guidobene

import it.brirevio.sara.network.model.response.GuidoBeneDiscountResponse
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailResponse
import it.brirevio.sara.network.model.response.GuidoBeneMovementsResponse
import it.brirevio.sara.network.model.response.GuidoBeneScoreResponse
import it.brirevio.sara.network.model.response.GuidoBeneSimulatorResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GuidoBeneApi {
    @GET("cs-portafoglio/v1/punteggioAllaGuida")
    suspend fun getScore(@Query("voucherId") voucherId: String?): Response<GuidoBeneScoreResponse>

    @GET("cs-portafoglio/v1/scontoAlRinnovo")
    suspend fun getRenewalDiscount(@Query("voucherId") voucherId: String?): Response<GuidoBeneDiscountResponse>

    /**
     * Nothing here checks the range of mileage or score. Any value is sent as given.
     */
    @GET("cs-portafoglio/v1/scontoAlRinnovoSimulazione")
    suspend fun getDiscountSimulation(@Query("voucherId") voucherId: String?, @Query("mileage") mileage: Int?, @Query("score") score: Float?): Response<GuidoBeneSimulatorResponse>

    /**
     * lastId and maxDocs go out as last_id and max_docs, unlike the camelCase names elsewhere, so
     * keep these strings as written.
     */
    @GET("cs-portafoglio/v1/listaViaggi")
    suspend fun getMovements(@Query("voucherId") voucherId: String?, @Query("last_id") lastId: String?, @Query("max_docs") maxDocs: Int?): Response<GuidoBeneMovementsResponse>

    /**
     * Both voucherId and viaggioId are required for a detail request.
     */
    @GET("cs-portafoglio/v1/dettagliViaggio")
    suspend fun getMovementDetail(@Query("voucherId") voucherId: String?, @Query("viaggioId") viaggioId: String?): Response<GuidoBeneMovementDetailResponse>
}
