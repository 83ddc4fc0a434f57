package it.brirevio.sara.network.promo;

import it.brirevio.sara.network.model.request.SendPromoRequest;
import it.brirevio.sara.network.model.response.PromoDetailResponse;
import it.brirevio.sara.network.model.response.PromoResponse;
import it.brirevio.sara.network.model.response.SendPromoResponse;

import pb.f_2;
import pb.o_2;
import pb.t_2;

import retrofit2.Response;

public interface PromoApi {

	/**
	 * Reads use v2 of the service while sendPromo posts to v1, so the two versions change
	 * separately.
	 */
	@f_2("cs-promo/v2/getPromo")
	Object getPromos(
			Q8.f_2<? super Response<PromoResponse>> continuation);

	/**
	 * The path has no placeholder; the promo id is passed only through the annotated argument.
	 */
	@f_2("cs-promo/v2/getDettaglioPromo")
	Object getPromoDetail(
			@t_2("id") String id,
			Q8.f_2<? super Response<PromoDetailResponse>> continuation);


	@o_2("cs-promo/v1/sendPromo")
	Object sendPromo(
			@pb.a_2 SendPromoRequest body,
			Q8.f_2<? super Response<SendPromoResponse>> continuation);
}
