package it.brirevio.sara.network.trafficovervoice;

import it.brirevio.sara.network.model.request.TrafficOverVoiceCreateNotificationRequest;
import it.brirevio.sara.network.model.request.TrafficOverVoiceDestinationRequest;
import it.brirevio.sara.network.model.response.EsitoResponse;
import it.brirevio.sara.network.model.response.TrafficOverVoiceDestinationResponse;
import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

public interface TrafficOverVoiceApi {

	/**
	 * Get and create share one response type, so changing that type affects both calls.
	 */
	@retrofit2.http.GET("cs-portafoglio/v1/infotraffico/getNotifica")
	Object getNotification(
			@Query("idNotifica") String idNotification,
			kotlin.coroutines.Continuation<? super Response<TrafficOverVoiceNotificationResponse>> continuation);

	@POST("cs-portafoglio/v1/infotraffico/creazioneNotifica")
	Object createNotification(
			@retrofit2.http.Body TrafficOverVoiceCreateNotificationRequest body,
			kotlin.coroutines.Continuation<? super Response<TrafficOverVoiceNotificationResponse>> continuation);

	/**
	 * Takes no identifier, so nothing in the call selects which notification is removed.
	 */
	@retrofit2.http.DELETE("cs-portafoglio/v1/infotraffico/cancellaNotifica")
	Object deleteNotification(
			kotlin.coroutines.Continuation<? super Response<EsitoResponse>> continuation);

	/**
	 * Destination sits under tov rather than infotraffico, so it does not follow the notification
	 * paths.
	 */
	@POST("cs-portafoglio/v1/tov/destination")
	Object setDestination(
			@retrofit2.http.Body TrafficOverVoiceDestinationRequest body,
			kotlin.coroutines.Continuation<? super Response<TrafficOverVoiceDestinationResponse>> continuation);

}
