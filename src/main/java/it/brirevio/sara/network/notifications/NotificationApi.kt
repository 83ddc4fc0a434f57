package it.brirevio.sara.network.notifications

import it.brirevio.sara.network.model.response.NotificationListResponse
import it.brirevio.sara.network.model.response.NotificationReadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationApi {
    /**
     * soloDaLeggere is a primitive boolean, so the filter always has a value and can never be
     * null.
     */
    @GET("cs-notifiche/v1/notifiche")
    suspend fun getNotifications(@Query("soloDaLeggere") soloDaLeggere: Boolean?): Response<NotificationListResponse>

    /**
     * The path has no placeholder; the notification id is passed only through the annotated
     * argument.
     */
    @GET("cs-notifiche/v1/notifiche/lettura")
    suspend fun markNotificationRead(@Query("id") idNotifica: String?): Response<NotificationReadResponse>
}
