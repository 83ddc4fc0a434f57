package it.brirevio.sara.network.promo;

import it.brirevio.sara.network.model.request.SendPromoRequest;
import it.brirevio.sara.network.model.response.PromoDetailResponse;
import it.brirevio.sara.network.model.response.PromoResponse;
import it.brirevio.sara.network.model.response.SendPromoResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

public interface PromoApi {

	/**
	 * Reads use v2 of the service while sendPromo posts to v1, so the two versions change
	 * separately.
	 */
	@GET("cs-promo/v2/getPromo")
	Object getPromos(
			kotlin.coroutines.Continuation<? super Response<PromoResponse>> continuation);

	/**
	 * The path has no placeholder; the promo id is passed only through the annotated argument.
	 */
	@GET("cs-promo/v2/getDettaglioPromo")
	Object getPromoDetail(
			@Query("id") String id,
			kotlin.coroutines.Continuation<? super Response<PromoDetailResponse>> continuation);


	@POST("cs-promo/v1/sendPromo")
	Object sendPromo(
			@retrofit2.http.Body SendPromoRequest body,
			kotlin.coroutines.Continuation<? super Response<SendPromoResponse>> continuation);
}
