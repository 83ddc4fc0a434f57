package it.brirevio.sara.network.trafficovervoice

import it.brirevio.sara.network.model.request.TrafficOverVoiceCreateNotificationRequest
import it.brirevio.sara.network.model.request.TrafficOverVoiceDestinationRequest
import it.brirevio.sara.network.model.response.EsitoResponse
import it.brirevio.sara.network.model.response.TrafficOverVoiceDestinationResponse
import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TrafficOverVoiceApi {
    /**
     * Get and create share one response type, so changing that type affects both calls.
     */
    @GET("cs-portafoglio/v1/infotraffico/getNotifica")
    suspend fun getNotification(@Query("idNotifica") idNotification: String?): Response<TrafficOverVoiceNotificationResponse>

    @POST("cs-portafoglio/v1/infotraffico/creazioneNotifica")
    suspend fun createNotification(@Body body: TrafficOverVoiceCreateNotificationRequest?): Response<TrafficOverVoiceNotificationResponse>

    /**
     * Takes no identifier, so nothing in the call selects which notification is removed.
     */
    @DELETE("cs-portafoglio/v1/infotraffico/cancellaNotifica")
    suspend fun deleteNotification(): Response<EsitoResponse>

    /**
     * Destination sits under tov rather than infotraffico, so it does not follow the notification
     * paths.
     */
    @POST("cs-portafoglio/v1/tov/destination")
    suspend fun setDestination(@Body body: TrafficOverVoiceDestinationRequest?): Response<TrafficOverVoiceDestinationResponse>
}
