package it.brirevio.sara.network.polizza;

import it.brirevio.sara.network.model.request.PayByLinkRequest;
import it.brirevio.sara.network.model.response.CasesResponse;
import it.brirevio.sara.network.model.response.DocumentsResponse;
import it.brirevio.sara.network.model.response.PayByLinkResponse;
import it.brirevio.sara.network.model.response.PaymentsResponse;
import it.brirevio.sara.network.model.response.SinistriResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

/**
 * Every call returns retrofit2.Response, so a non-successful status gives a Response whose body()
 * is null instead of a parsed result; check isSuccessful() before reading it.
 */
public interface PolizzaApi {

	/**
	 * inTrattenuta is a boxed Integer, so callers may pass null.
	 */
	@GET("cs-contabilita/v1/pagamenti")
	Object getPayments(
			@Query("id") String id,
			@Query("divisione") String divisione,
			@Query("inTrattenuta") Integer inTrattenuta,
			kotlin.coroutines.Continuation<? super Response<PaymentsResponse>> continuation);

	@GET("cs-portafoglio/v1/getcases")
	Object getCases(
			@Query("idPolizza") String idPolizza,
			kotlin.coroutines.Continuation<? super Response<CasesResponse>> continuation);

	/**
	 * All eight filters are reference types, and the flag is a boxed Boolean, so any of them may
	 * be null.
	 */
	@GET("cs-portafoglio/v1/documenti")
	Object getDocuments(
			@Query("idPolizza") String idPolizza,
			@Query("ramoPolizza") String ramoPolizza,
			@Query("divisione") String divisione,
			@Query("codiceProdotto") String codiceProdotto,
			@Query("versioneProdotto") String versioneProdotto,
			@Query("numeroContratto") String numeroContratto,
			@Query("tipoBene") String tipoBene,
			@Query("certificatoSciatore") Boolean certificatoSciatore,
			kotlin.coroutines.Continuation<? super Response<DocumentsResponse>> continuation);

	/**
	 * Claims use v2 of this service while payments and documents stay on v1, so changing one
	 * version does not move the others.
	 */
	@GET("cs-gestionesinistri/v2/sinistri")
	Object getSinistri(
			@Query("idPolizza") String idPolizza,
			kotlin.coroutines.Continuation<? super Response<SinistriResponse>> continuation);

	@POST("cs-contabilita/v1/pagaByLink")
	Object payByLink(
			@retrofit2.http.Body PayByLinkRequest body,
			kotlin.coroutines.Continuation<? super Response<PayByLinkResponse>> continuation);
}
