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

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import retrofit2.Response;

public interface SinistroApi {

	/**
	 * Opening a claim uses v2 of the service, while the other claim calls in this interface stay
	 * on v1.
	 */
	@POST("cs-gestionesinistri/v2/apriSinistro")
	Object openClaim(
			@retrofit2.http.Body AperturaSinistroRequest body,
			kotlin.coroutines.Continuation<? super Response<ApriSinistroResponse>> continuation);

	@POST("cs-gestionesinistri/v1/verificaCopertura")
	Object checkCoverage(
			@retrofit2.http.Body VerificaCoperturaRequest body,
			kotlin.coroutines.Continuation<? super Response<VerificaCoperturaResponse>> continuation);

	/**
	 * The single part and the list go in one request. The declaration gives no part names, so each
	 * Part must carry its own name and content type. An empty list adds no extra parts.
	 */
	@Multipart
	@POST("cs-gestionesinistri/v1/uploadDocumentiSinistri")
	Object uploadDocuments(
			@Part MultipartBody.Part filePart,
			@Part List<MultipartBody.Part> filesData,
			kotlin.coroutines.Continuation<? super Response<UploadDocumentResponse>> continuation);

	@POST("cs-gestionesinistri/v1/validaTarga")
	Object validatePlate(
			@retrofit2.http.Body ValidaTargaRequest body,
			kotlin.coroutines.Continuation<? super Response<ValidaTargaResponse>> continuation);

	@retrofit2.http.GET("cs-gestionesinistri/v1/casiBaremes")
	Object getCasiBaremes(
			kotlin.coroutines.Continuation<? super Response<GetCasiBaremesResponse>> continuation);
}
