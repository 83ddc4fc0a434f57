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

    @retrofit2.http.GET("cs-anagrafica/v1/profilo")
    Object getProfile(
            kotlin.coroutines.Continuation<? super retrofit2.Response<ProfileResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica/v1/aggiornaprofilo")
    Object updateProfile(
            @retrofit2.http.Body ProfileUpdateRequest profileUpdateRequest,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ProfileUpdateResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica/v1/cambioPassword")
    Object changePassword(
            @retrofit2.http.Body ChangePasswordRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ChangePasswordResponse>> continuation
    );

    /**
     * The image is sent as a single multipart part, and the request carries no other fields.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("cs-anagrafica/v1/immagineProfilo")
    Object uploadProfileImage(
            @retrofit2.http.Part MultipartBody.Part file,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ChangeProfileImageResponse>> continuation
    );

    @retrofit2.http.GET("cs-utility/v1/getWebChatAccount")
    Object getWebChatAccount(
            kotlin.coroutines.Continuation<? super retrofit2.Response<WebChatAccountResponse>> continuation
    );

    /**
     * Email verification uses v4 paths, while modificaEmail and confermaModificaEmail stay on v1.
     */
    @retrofit2.http.POST("cs-anagrafica/v4/verificaEmail")
    Object verifyEmail(
            @retrofit2.http.Body VerifyEmailRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<VerifyEmailResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica/v4/confermaVerificaEmail")
    Object confirmEmailVerification(
            @retrofit2.http.Body VerifyEmailConfirmRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<VerifyEmailConfirmResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica/v1/modificaEmail")
    Object changeEmail(
            @retrofit2.http.Body ChangeEmailRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ChangeEmailResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica/v1/confermaModificaEmail")
    Object confirmChangeEmail(
            @retrofit2.http.Body ChangeEmailConfirmRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ChangeEmailConfirmResponse>> continuation
    );

    /**
     * Consents are read from a v2 path but written through v1 paths.
     */
    @retrofit2.http.GET("cs-anagrafica/v2/getConsensiComunicazioni")
    Object getConsents(
            kotlin.coroutines.Continuation<? super retrofit2.Response<GetConsensiComunicazioniV2Response>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica/v1/setConsensiComunicazioni")
    Object setConsents(
            @retrofit2.http.Body SetConsensiComunicazioniRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<SetConsensiComunicazioniResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica-free/v1/setConsensiComunicazioni")
    Object setConsentsV1(
            @retrofit2.http.Body SetConsensiComunicazioniRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<SetConsensiComunicazioniResponse>> continuation
    );
}
