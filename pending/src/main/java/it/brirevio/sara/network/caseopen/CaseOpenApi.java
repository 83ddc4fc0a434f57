package it.brirevio.sara.network.caseopen;

import kotlin.coroutines.Continuation;

import it.brirevio.sara.network.model.response.CaseOpenResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import retrofit2.Response;

public interface CaseOpenApi {

    /**
     * The form and every file travel as separate parts of one multipart request. files adds one
     * part per element.
     */
    @Multipart
    @POST("cs-portafoglio/v1/createCase")
    Object createCase(
            @Part MultipartBody.Part openingForm,
            @Part List<MultipartBody.Part> files,
            Continuation<? super Response<CaseOpenResponse>> continuation
    );
}
