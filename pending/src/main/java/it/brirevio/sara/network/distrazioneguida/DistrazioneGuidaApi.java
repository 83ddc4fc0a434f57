package it.brirevio.sara.network.distrazioneguida;

import it.brirevio.sara.network.model.request.DistrazioneGuidaEnterRequest;
import it.brirevio.sara.network.model.response.DistrazioneGuidaAccountResponse;
import it.brirevio.sara.network.model.response.DistrazioneGuidaEnterResponse;

import retrofit2.http.POST;

import retrofit2.Response;

/**
 * Each call returns the whole retrofit Response, so callers can read the status and error body,
 * not just the parsed DTO.
 */
public interface DistrazioneGuidaApi {

    @retrofit2.http.GET("cs-distracteddrive/v1/getMelvovikKitAccount")
    Object getAccount(kotlin.coroutines.Continuation<? super Response<DistrazioneGuidaAccountResponse>> continuation);

    @POST("cs-distracteddrive/v1/registrazione")
    Object enroll(@retrofit2.http.Body DistrazioneGuidaEnterRequest request, kotlin.coroutines.Continuation<? super Response<DistrazioneGuidaEnterResponse>> continuation);
}
