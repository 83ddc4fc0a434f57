package it.brirevio.sara.network.distrazioneguida;

import it.brirevio.sara.network.model.request.DistrazioneGuidaEnterRequest;
import it.brirevio.sara.network.model.response.DistrazioneGuidaAccountResponse;
import it.brirevio.sara.network.model.response.DistrazioneGuidaEnterResponse;

import pb.o_2;

import retrofit2.Response;

/**
 * Each call returns the whole retrofit Response, so callers can read the status and error body,
 * not just the parsed DTO.
 */
public interface DistrazioneGuidaApi {

    @pb.f_2("cs-distracteddrive/v1/getMelvovikKitAccount")
    Object getAccount(Q8.f_2<? super Response<DistrazioneGuidaAccountResponse>> continuation);

    @o_2("cs-distracteddrive/v1/registrazione")
    Object enroll(@pb.a_2 DistrazioneGuidaEnterRequest request, Q8.f_2<? super Response<DistrazioneGuidaEnterResponse>> continuation);
}
