package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.model.request.ChangeEmailConfirmRequest;
import it.brirevio.sara.network.model.request.ChangeEmailRequest;
import it.brirevio.sara.network.model.request.ChangePasswordRequest;
import it.brirevio.sara.network.model.request.ProfileUpdateRequest;
import it.brirevio.sara.network.model.request.SetConsensiComunicazioniRequest;
import it.brirevio.sara.network.model.request.VerifyEmailConfirmRequest;
import it.brirevio.sara.network.model.request.VerifyEmailRequest;
import it.brirevio.sara.network.model.response.ChangeEmailConfirmResponse;
import it.brirevio.sara.network.model.response.ChangeEmailResponse;
import it.brirevio.sara.network.model.response.ChangePasswordResponse;
import it.brirevio.sara.network.model.response.ChangeProfileImageResponse;
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniV2Response;
import it.brirevio.sara.network.model.response.ProfileResponse;
import it.brirevio.sara.network.model.response.ProfileUpdateResponse;
import it.brirevio.sara.network.model.response.SetConsensiComunicazioniResponse;
import it.brirevio.sara.network.model.response.VerifyEmailConfirmResponse;
import it.brirevio.sara.network.model.response.VerifyEmailResponse;
import it.brirevio.sara.network.model.response.WebChatAccountResponse;

import okhttp3.MultipartBody;

/**
 * setConsents and setConsentsV1 share the same request and response types but target different
 * services, cs-anagrafica and cs-anagrafica-free.
 */
public interface CustomerApi {

    @pb.f_2("cs-anagrafica/v1/profilo")
    Object getProfile(
            Q8.f_2<? super retrofit2.Response<ProfileResponse>> continuation
    );

    @pb.o_2("cs-anagrafica/v1/aggiornaprofilo")
    Object updateProfile(
            @pb.a_2 ProfileUpdateRequest profileUpdateRequest,
            Q8.f_2<? super retrofit2.Response<ProfileUpdateResponse>> continuation
    );

    @pb.o_2("cs-anagrafica/v1/cambioPassword")
    Object changePassword(
            @pb.a_2 ChangePasswordRequest request,
            Q8.f_2<? super retrofit2.Response<ChangePasswordResponse>> continuation
    );

    /**
     * The image is sent as a single multipart part, and the request carries no other fields.
     */
    @pb.l_2
    @pb.o_2("cs-anagrafica/v1/immagineProfilo")
    Object uploadProfileImage(
            @pb.q_2 MultipartBody.Part file,
            Q8.f_2<? super retrofit2.Response<ChangeProfileImageResponse>> continuation
    );

    @pb.f_2("cs-utility/v1/getWebChatAccount")
    Object getWebChatAccount(
            Q8.f_2<? super retrofit2.Response<WebChatAccountResponse>> continuation
    );

    /**
     * Email verification uses v4 paths, while modificaEmail and confermaModificaEmail stay on v1.
     */
    @pb.o_2("cs-anagrafica/v4/verificaEmail")
    Object verifyEmail(
            @pb.a_2 VerifyEmailRequest request,
            Q8.f_2<? super retrofit2.Response<VerifyEmailResponse>> continuation
    );

    @pb.o_2("cs-anagrafica/v4/confermaVerificaEmail")
    Object confirmEmailVerification(
            @pb.a_2 VerifyEmailConfirmRequest request,
            Q8.f_2<? super retrofit2.Response<VerifyEmailConfirmResponse>> continuation
    );

    @pb.o_2("cs-anagrafica/v1/modificaEmail")
    Object changeEmail(
            @pb.a_2 ChangeEmailRequest request,
            Q8.f_2<? super retrofit2.Response<ChangeEmailResponse>> continuation
    );

    @pb.o_2("cs-anagrafica/v1/confermaModificaEmail")
    Object confirmChangeEmail(
            @pb.a_2 ChangeEmailConfirmRequest request,
            Q8.f_2<? super retrofit2.Response<ChangeEmailConfirmResponse>> continuation
    );

    /**
     * Consents are read from a v2 path but written through v1 paths.
     */
    @pb.f_2("cs-anagrafica/v2/getConsensiComunicazioni")
    Object getConsents(
            Q8.f_2<? super retrofit2.Response<GetConsensiComunicazioniV2Response>> continuation
    );

    @pb.o_2("cs-anagrafica/v1/setConsensiComunicazioni")
    Object setConsents(
            @pb.a_2 SetConsensiComunicazioniRequest request,
            Q8.f_2<? super retrofit2.Response<SetConsensiComunicazioniResponse>> continuation
    );

    @pb.o_2("cs-anagrafica-free/v1/setConsensiComunicazioni")
    Object setConsentsV1(
            @pb.a_2 SetConsensiComunicazioniRequest request,
            Q8.f_2<? super retrofit2.Response<SetConsensiComunicazioniResponse>> continuation
    );
}
