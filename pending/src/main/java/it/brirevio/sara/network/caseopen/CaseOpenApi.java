package it.brirevio.sara.network.caseopen;

import Q8.f_2;

import it.brirevio.sara.network.model.response.CaseOpenResponse;

import java.util.List;

import okhttp3.MultipartBody;

import pb.l_2;
import pb.o_2;
import pb.q_2;

import retrofit2.Response;

public interface CaseOpenApi {

    /**
     * The form and every file travel as separate parts of one multipart request. files adds one
     * part per element.
     */
    @l_2
    @o_2("cs-portafoglio/v1/createCase")
    Object createCase(
            @q_2 MultipartBody.Part openingForm,
            @q_2 List<MultipartBody.Part> files,
            f_2<? super Response<CaseOpenResponse>> continuation
    );
}
