/*
 * Declares the weather-alert Retrofit calls: subscribing, reading notifications and marking them
 * read. The read call and the mark call share one path and differ only in HTTP method, GET versus
 * PATCH.
 */
package it.brirevio.sara.network.meteo

import it.brirevio.sara.network.model.request.MeteoEnterRequest
import it.brirevio.sara.network.model.request.MeteoNotificationReadRequest
import it.brirevio.sara.network.model.response.MeteoEnterResponse
import it.brirevio.sara.network.model.response.MeteoNotificationReadResponse
import it.brirevio.sara.network.model.response.MeteoNotificationsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface MeteoApi {
    @POST("cs-portafoglio/v1/allertaMeteo/sottoscrizione")
    suspend fun subscribe(@Body request: MeteoEnterRequest?): Response<MeteoEnterResponse>

    /**
     * This path matches markNotificationsRead, so editing one string without the other separates
     * the two calls.
     */
    @GET("cs-portafoglio/v1/allertaMeteo/notifiche")
    suspend fun getNotifications(): Response<MeteoNotificationsResponse>

    /**
     * Unlike getNotifications, this call takes a request object.
     */
    @PATCH("cs-portafoglio/v1/allertaMeteo/notifiche")
    suspend fun markNotificationsRead(@Body request: MeteoNotificationReadRequest?): Response<MeteoNotificationReadResponse>
}
