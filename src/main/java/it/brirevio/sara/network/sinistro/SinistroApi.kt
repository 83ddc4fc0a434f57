package it.brirevio.sara.network.sinistro

import it.brirevio.sara.network.model.request.AperturaSinistroRequest
import it.brirevio.sara.network.model.request.ValidaTargaRequest
import it.brirevio.sara.network.model.request.VerificaCoperturaRequest
import it.brirevio.sara.network.model.response.ApriSinistroResponse
import it.brirevio.sara.network.model.response.GetCasiBaremesResponse
import it.brirevio.sara.network.model.response.UploadDocumentResponse
import it.brirevio.sara.network.model.response.ValidaTargaResponse
import it.brirevio.sara.network.model.response.VerificaCoperturaResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SinistroApi {
    /**
     * Opening a claim uses v2 of the service, while the other claim calls in this interface stay
     * on v1.
     */
    @POST("cs-gestionesinistri/v2/apriSinistro")
    suspend fun openClaim(@Body body: AperturaSinistroRequest?): Response<ApriSinistroResponse>

    @POST("cs-gestionesinistri/v1/verificaCopertura")
    suspend fun checkCoverage(@Body body: VerificaCoperturaRequest?): Response<VerificaCoperturaResponse>

    /**
     * The single part and the list go in one request. The declaration gives no part names, so each
     * Part must carry its own name and content type. An empty list adds no extra parts.
     */
    @Multipart
    @POST("cs-gestionesinistri/v1/uploadDocumentiSinistri")
    suspend fun uploadDocuments(@Part filePart: MultipartBody.Part?, @Part filesData: List<MultipartBody.Part>?): Response<UploadDocumentResponse>

    @POST("cs-gestionesinistri/v1/validaTarga")
    suspend fun validatePlate(@Body body: ValidaTargaRequest?): Response<ValidaTargaResponse>

    @GET("cs-gestionesinistri/v1/casiBaremes")
    suspend fun getCasiBaremes(): Response<GetCasiBaremesResponse>
}
