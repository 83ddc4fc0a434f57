package it.brirevio.sara.network.sarapass;

import it.brirevio.sara.network.model.request.SarapassPrintToChargeRequest;
import it.brirevio.sara.network.model.request.SarapassToChargeRequest;
import it.brirevio.sara.network.model.response.SarapassChargedResponse;
import it.brirevio.sara.network.model.response.SarapassToChargeResponse;

import okhttp3.ResponseBody;

import pb.f_2;
import pb.o_2;
import pb.t_2;
import pb.w_2;

import retrofit2.Response;

public interface SarapassApi {

	@f_2("cs-portafoglio/v1/viaggiAddebitati")
	Object getChargedTrips(
			@t_2("id") String id,
			Q8.f_2<? super Response<SarapassChargedResponse>> continuation);

	@o_2("cs-portafoglio/v1/viaggiDaAddebitare")
	Object postTripsToCharge(
			@pb.a_2 SarapassToChargeRequest body,
			Q8.f_2<? super Response<SarapassToChargeResponse>> continuation);

	/**
	 * The printed list comes back as a raw ResponseBody; the caller must read it and close it, or
	 * the connection is not released.
	 */
	@o_2("cs-portafoglio/v1/stampaListaViaggi")
	@w_2
	Object printTripList(
			@pb.a_2 SarapassPrintToChargeRequest body,
			Q8.f_2<? super Response<ResponseBody>> continuation);
}
