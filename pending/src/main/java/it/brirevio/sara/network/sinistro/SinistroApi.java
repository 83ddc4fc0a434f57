package it.brirevio.sara.network.sinistro;

import it.brirevio.sara.network.model.request.AperturaSinistroRequest;
import it.brirevio.sara.network.model.request.ValidaTargaRequest;
import it.brirevio.sara.network.model.request.VerificaCoperturaRequest;
import it.brirevio.sara.network.model.response.ApriSinistroResponse;
import it.brirevio.sara.network.model.response.GetCasiBaremesResponse;
import it.brirevio.sara.network.model.response.UploadDocumentResponse;
import it.brirevio.sara.network.model.response.ValidaTargaResponse;
import it.brirevio.sara.network.model.response.VerificaCoperturaResponse;

import java.util.List;

import okhttp3.MultipartBody;

import pb.l_2;
import pb.o_2;
import pb.q_2;

import retrofit2.Response;

public interface SinistroApi {

	/**
	 * Opening a claim uses v2 of the service, while the other claim calls in this interface stay
	 * on v1.
	 */
	@o_2("cs-gestionesinistri/v2/apriSinistro")
	Object openClaim(
			@pb.a_2 AperturaSinistroRequest body,
			Q8.f_2<? super Response<ApriSinistroResponse>> continuation);

	@o_2("cs-gestionesinistri/v1/verificaCopertura")
	Object checkCoverage(
			@pb.a_2 VerificaCoperturaRequest body,
			Q8.f_2<? super Response<VerificaCoperturaResponse>> continuation);

	/**
	 * The single part and the list go in one request. The declaration gives no part names, so each
	 * Part must carry its own name and content type. An empty list adds no extra parts.
	 */
	@l_2
	@o_2("cs-gestionesinistri/v1/uploadDocumentiSinistri")
	Object uploadDocuments(
			@q_2 MultipartBody.Part filePart,
			@q_2 List<MultipartBody.Part> filesData,
			Q8.f_2<? super Response<UploadDocumentResponse>> continuation);

	@o_2("cs-gestionesinistri/v1/validaTarga")
	Object validatePlate(
			@pb.a_2 ValidaTargaRequest body,
			Q8.f_2<? super Response<ValidaTargaResponse>> continuation);

	@pb.f_2("cs-gestionesinistri/v1/casiBaremes")
	Object getCasiBaremes(
			Q8.f_2<? super Response<GetCasiBaremesResponse>> continuation);
}
