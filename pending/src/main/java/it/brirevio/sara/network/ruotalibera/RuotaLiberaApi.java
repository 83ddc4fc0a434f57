package it.brirevio.sara.network.ruotalibera;

import it.brirevio.sara.network.model.request.RuotaLiberaInfoRequest;
import it.brirevio.sara.network.model.response.RuotaLiberaInfoResponse;
import it.brirevio.sara.network.model.response.RuotaLiberaMovementsResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

public interface RuotaLiberaApi {


	/**
	 * Dates and last_id are plain strings, so the caller is responsible for their format. maxDocs
	 * and isRl are primitives, so they always carry a value.
	 */
	@GET("cs-portafoglio/v1/listaViaggi")
	Object getMovements(
			@Query("voucherId") String voucherId,
			@Query("last_id") String lastId,
			@Query("min_date") String minDate,
			@Query("max_date") String maxDate,
			@Query("max_docs") int maxDocs,
			@Query("isRl") boolean isRl,
			kotlin.coroutines.Continuation<? super Response<RuotaLiberaMovementsResponse>> continuation);


	@POST("cs-portafoglio/v1/infoPercorrenze")
	Object postTripInfo(
			@retrofit2.http.Body RuotaLiberaInfoRequest body,
			kotlin.coroutines.Continuation<? super Response<RuotaLiberaInfoResponse>> continuation);
}
