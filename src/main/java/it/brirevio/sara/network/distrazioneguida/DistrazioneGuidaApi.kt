/*
 * Declares two Retrofit calls of the cs-distracteddrive v1 service: reading the customer's account
 * and enrolling with a request body. Each returns the raw Response.
 */
package it.brirevio.sara.network.distrazioneguida

import it.brirevio.sara.network.model.request.DistrazioneGuidaEnterRequest
import it.brirevio.sara.network.model.response.DistrazioneGuidaAccountResponse
import it.brirevio.sara.network.model.response.DistrazioneGuidaEnterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DistrazioneGuidaApi {
    @GET("cs-distracteddrive/v1/getMelvovikKitAccount")
    suspend fun getAccount(): Response<DistrazioneGuidaAccountResponse>

    /**
     * A null request is handed to Retrofit unchecked.
     */
    @POST("cs-distracteddrive/v1/registrazione")
    suspend fun enroll(@Body request: DistrazioneGuidaEnterRequest?): Response<DistrazioneGuidaEnterResponse>
}
