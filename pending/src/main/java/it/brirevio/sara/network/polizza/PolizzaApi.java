package it.brirevio.sara.network.polizza;

import it.brirevio.sara.network.model.request.PayByLinkRequest;
import it.brirevio.sara.network.model.response.CasesResponse;
import it.brirevio.sara.network.model.response.DocumentsResponse;
import it.brirevio.sara.network.model.response.PayByLinkResponse;
import it.brirevio.sara.network.model.response.PaymentsResponse;
import it.brirevio.sara.network.model.response.SinistriResponse;

import pb.f_2;
import pb.o_2;
import pb.t_2;

import retrofit2.Response;

/**
 * Every call returns retrofit2.Response, so a non-successful status gives a Response whose body()
 * is null instead of a parsed result; check isSuccessful() before reading it.
 */
public interface PolizzaApi {

	/**
	 * inTrattenuta is a boxed Integer, so callers may pass null.
	 */
	@f_2("cs-contabilita/v1/pagamenti")
	Object getPayments(
			@t_2("id") String id,
			@t_2("divisione") String divisione,
			@t_2("inTrattenuta") Integer inTrattenuta,
			Q8.f_2<? super Response<PaymentsResponse>> continuation);

	@f_2("cs-portafoglio/v1/getcases")
	Object getCases(
			@t_2("idPolizza") String idPolizza,
			Q8.f_2<? super Response<CasesResponse>> continuation);

	/**
	 * All eight filters are reference types, and the flag is a boxed Boolean, so any of them may
	 * be null.
	 */
	@f_2("cs-portafoglio/v1/documenti")
	Object getDocuments(
			@t_2("idPolizza") String idPolizza,
			@t_2("ramoPolizza") String ramoPolizza,
			@t_2("divisione") String divisione,
			@t_2("codiceProdotto") String codiceProdotto,
			@t_2("versioneProdotto") String versioneProdotto,
			@t_2("numeroContratto") String numeroContratto,
			@t_2("tipoBene") String tipoBene,
			@t_2("certificatoSciatore") Boolean certificatoSciatore,
			Q8.f_2<? super Response<DocumentsResponse>> continuation);

	/**
	 * Claims use v2 of this service while payments and documents stay on v1, so changing one
	 * version does not move the others.
	 */
	@f_2("cs-gestionesinistri/v2/sinistri")
	Object getSinistri(
			@t_2("idPolizza") String idPolizza,
			Q8.f_2<? super Response<SinistriResponse>> continuation);

	@o_2("cs-contabilita/v1/pagaByLink")
	Object payByLink(
			@pb.a_2 PayByLinkRequest body,
			Q8.f_2<? super Response<PayByLinkResponse>> continuation);
}
