package it.brirevio.sara.network.sarapass;

import it.brirevio.sara.network.model.request.SarapassPrintToChargeRequest;
import it.brirevio.sara.network.model.request.SarapassToChargeRequest;
import it.brirevio.sara.network.model.response.SarapassChargedResponse;
import it.brirevio.sara.network.model.response.SarapassToChargeResponse;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import retrofit2.Response;

public interface SarapassApi {

	@GET("cs-portafoglio/v1/viaggiAddebitati")
	Object getChargedTrips(
			@Query("id") String id,
			kotlin.coroutines.Continuation<? super Response<SarapassChargedResponse>> continuation);

	@POST("cs-portafoglio/v1/viaggiDaAddebitare")
	Object postTripsToCharge(
			@retrofit2.http.Body SarapassToChargeRequest body,
			kotlin.coroutines.Continuation<? super Response<SarapassToChargeResponse>> continuation);

	/**
	 * The printed list comes back as a raw ResponseBody; the caller must read it and close it, or
	 * the connection is not released.
	 */
	@POST("cs-portafoglio/v1/stampaListaViaggi")
	@Streaming
	Object printTripList(
			@retrofit2.http.Body SarapassPrintToChargeRequest body,
			kotlin.coroutines.Continuation<? super Response<ResponseBody>> continuation);
}
