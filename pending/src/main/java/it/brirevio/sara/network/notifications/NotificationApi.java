package it.brirevio.sara.network.notifications;

import it.brirevio.sara.network.model.response.NotificationListResponse;
import it.brirevio.sara.network.model.response.NotificationReadResponse;

import pb.f_2;
import pb.t_2;

import retrofit2.Response;

public interface NotificationApi {

	/**
	 * soloDaLeggere is a primitive boolean, so the filter always has a value and can never be
	 * null.
	 */
	@f_2("cs-notifiche/v1/notifiche")
	Object getNotifications(
			@t_2("soloDaLeggere") boolean soloDaLeggere,
			Q8.f_2<? super Response<NotificationListResponse>> continuation);

	/**
	 * The path has no placeholder; the notification id is passed only through the annotated
	 * argument.
	 */
	@f_2("cs-notifiche/v1/notifiche/lettura")
	Object markNotificationRead(
			@t_2("id") String idNotifica,
			Q8.f_2<? super Response<NotificationReadResponse>> continuation);
}
