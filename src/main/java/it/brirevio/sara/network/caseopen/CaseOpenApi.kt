package it.brirevio.sara.network.caseopen

import it.brirevio.sara.network.model.response.CaseOpenResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CaseOpenApi {
    /**
     * The form and every file travel as separate parts of one multipart request. files adds one
     * part per element.
     */
    @Multipart
    @POST("cs-portafoglio/v1/createCase")
    suspend fun createCase(@Part openingForm: MultipartBody.Part?, @Part files: List<MultipartBody.Part>?): Response<CaseOpenResponse>
}
