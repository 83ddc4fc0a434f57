package it.brirevio.sara.network.notifications;

import it.brirevio.sara.network.model.response.NotificationListResponse;
import it.brirevio.sara.network.model.response.NotificationReadResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Response;

public interface NotificationApi {

	/**
	 * soloDaLeggere is a primitive boolean, so the filter always has a value and can never be
	 * null.
	 */
	@GET("cs-notifiche/v1/notifiche")
	Object getNotifications(
			@Query("soloDaLeggere") boolean soloDaLeggere,
			kotlin.coroutines.Continuation<? super Response<NotificationListResponse>> continuation);

	/**
	 * The path has no placeholder; the notification id is passed only through the annotated
	 * argument.
	 */
	@GET("cs-notifiche/v1/notifiche/lettura")
	Object markNotificationRead(
			@Query("id") String idNotifica,
			kotlin.coroutines.Continuation<? super Response<NotificationReadResponse>> continuation);
}
