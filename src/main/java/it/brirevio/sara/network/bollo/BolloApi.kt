package it.brirevio.sara.network.bollo

import it.brirevio.sara.network.model.request.BolloPaymentRequest
import it.brirevio.sara.network.model.response.BolloPaymentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BolloApi {
    /**
     * A failed status comes back as a Response with a null body, not as an exception.
     */
    @POST("cs-portafoglio/v1/pagaBolloAci")
    suspend fun payBollo(@Body request: BolloPaymentRequest?): Response<BolloPaymentResponse>
}
