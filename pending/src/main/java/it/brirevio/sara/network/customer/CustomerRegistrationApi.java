package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.model.request.PreRegistrazioneRequest;
import it.brirevio.sara.network.model.request.RegistrazioneConfermaRequest;
import it.brirevio.sara.network.model.request.RegistrazioneRequest;
import it.brirevio.sara.network.model.request.ResetPasswordConfirmRequest;
import it.brirevio.sara.network.model.request.ResetPasswordRequest;
import it.brirevio.sara.network.model.response.PreRegistrazioneResponse;
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse;
import it.brirevio.sara.network.model.response.RegistrazioneResponse;
import it.brirevio.sara.network.model.response.ResetPasswordConfirmResponse;
import it.brirevio.sara.network.model.response.ResetPasswordResponse;

import java.util.Map;

import okhttp3.ResponseBody;

public interface CustomerRegistrationApi {

    /**
     * The registration and reset-password paths are on v3, while preRegistration stays on v2.
     */
    @retrofit2.http.POST("cs-anagrafica-free/v3/registrazione")
    Object register(
            @retrofit2.http.Body RegistrazioneRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<RegistrazioneResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica-free/v3/confermaRegistrazione")
    Object confirmRegistration(
            @retrofit2.http.Body RegistrazioneConfermaRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<RegistrazioneConfermaResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica-free/v3/resetPassword")
    Object resetPassword(
            @retrofit2.http.Body ResetPasswordRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ResetPasswordResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica-free/v3/confermaResetPassword")
    Object confirmResetPassword(
            @retrofit2.http.Body ResetPasswordConfirmRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ResetPasswordConfirmResponse>> continuation
    );

    @retrofit2.http.POST("cs-anagrafica-free/v2/preRegistrazione")
    Object preRegistration(
            @retrofit2.http.Body PreRegistrazioneRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<PreRegistrazioneResponse>> continuation
    );

    /**
     * The whole path comes from url. With encoded = true it is inserted as given, so slashes and
     * existing percent escapes pass through unchanged.
     */
    @retrofit2.http.Streaming
    @retrofit2.http.GET("{PATH_PARAM}")
    Object fetchUrl(
            @retrofit2.http.Path(value = "PATH_PARAM", encoded = true) String url,
            @retrofit2.http.QueryMap Map<String, String> queryParameters,
            kotlin.coroutines.Continuation<? super retrofit2.Response<ResponseBody>> continuation
    );
}
