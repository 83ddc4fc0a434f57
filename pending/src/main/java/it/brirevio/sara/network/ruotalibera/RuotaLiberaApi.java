package it.brirevio.sara.network.ruotalibera;

import it.brirevio.sara.network.model.request.RuotaLiberaInfoRequest;
import it.brirevio.sara.network.model.response.RuotaLiberaInfoResponse;
import it.brirevio.sara.network.model.response.RuotaLiberaMovementsResponse;

import pb.f_2;
import pb.o_2;
import pb.t_2;

import retrofit2.Response;

public interface RuotaLiberaApi {


	/**
	 * Dates and last_id are plain strings, so the caller is responsible for their format. maxDocs
	 * and isRl are primitives, so they always carry a value.
	 */
	@f_2("cs-portafoglio/v1/listaViaggi")
	Object getMovements(
			@t_2("voucherId") String voucherId,
			@t_2("last_id") String lastId,
			@t_2("min_date") String minDate,
			@t_2("max_date") String maxDate,
			@t_2("max_docs") int maxDocs,
			@t_2("isRl") boolean isRl,
			Q8.f_2<? super Response<RuotaLiberaMovementsResponse>> continuation);


	@o_2("cs-portafoglio/v1/infoPercorrenze")
	Object postTripInfo(
			@pb.a_2 RuotaLiberaInfoRequest body,
			Q8.f_2<? super Response<RuotaLiberaInfoResponse>> continuation);
}
