package it.brirevio.sara.network.trafficovervoice;

import it.brirevio.sara.network.model.request.TrafficOverVoiceCreateNotificationRequest;
import it.brirevio.sara.network.model.request.TrafficOverVoiceDestinationRequest;
import it.brirevio.sara.network.model.response.EsitoResponse;
import it.brirevio.sara.network.model.response.TrafficOverVoiceDestinationResponse;
import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse;

import pb.o_2;
import pb.t_2;

import retrofit2.Response;

public interface TrafficOverVoiceApi {

	/**
	 * Get and create share one response type, so changing that type affects both calls.
	 */
	@pb.f_2("cs-portafoglio/v1/infotraffico/getNotifica")
	Object getNotification(
			@t_2("idNotifica") String idNotification,
			Q8.f_2<? super Response<TrafficOverVoiceNotificationResponse>> continuation);

	@o_2("cs-portafoglio/v1/infotraffico/creazioneNotifica")
	Object createNotification(
			@pb.a_2 TrafficOverVoiceCreateNotificationRequest body,
			Q8.f_2<? super Response<TrafficOverVoiceNotificationResponse>> continuation);

	/**
	 * Takes no identifier, so nothing in the call selects which notification is removed.
	 */
	@pb.b_2("cs-portafoglio/v1/infotraffico/cancellaNotifica")
	Object deleteNotification(
			Q8.f_2<? super Response<EsitoResponse>> continuation);

	/**
	 * Destination sits under tov rather than infotraffico, so it does not follow the notification
	 * paths.
	 */
	@o_2("cs-portafoglio/v1/tov/destination")
	Object setDestination(
			@pb.a_2 TrafficOverVoiceDestinationRequest body,
			Q8.f_2<? super Response<TrafficOverVoiceDestinationResponse>> continuation);

}
