package it.brirevio.sara.network.promo

import it.brirevio.sara.network.model.request.SendPromoRequest
import it.brirevio.sara.network.model.response.PromoDetailResponse
import it.brirevio.sara.network.model.response.PromoResponse
import it.brirevio.sara.network.model.response.SendPromoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PromoApi {
    /**
     * Reads use v2 of the service while sendPromo posts to v1, so the two versions change
     * separately.
     */
    @GET("cs-promo/v2/getPromo")
    suspend fun getPromos(): Response<PromoResponse>

    /**
     * The path has no placeholder; the promo id is passed only through the annotated argument.
     */
    @GET("cs-promo/v2/getDettaglioPromo")
    suspend fun getPromoDetail(@Query("id") id: String?): Response<PromoDetailResponse>

    @POST("cs-promo/v1/sendPromo")
    suspend fun sendPromo(@Body body: SendPromoRequest?): Response<SendPromoResponse>
}
