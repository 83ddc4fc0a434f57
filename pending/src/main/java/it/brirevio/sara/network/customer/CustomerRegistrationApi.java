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
    @pb.o_2("cs-anagrafica-free/v3/registrazione")
    Object register(
            @pb.a_2 RegistrazioneRequest request,
            Q8.f_2<? super retrofit2.Response<RegistrazioneResponse>> continuation
    );

    @pb.o_2("cs-anagrafica-free/v3/confermaRegistrazione")
    Object confirmRegistration(
            @pb.a_2 RegistrazioneConfermaRequest request,
            Q8.f_2<? super retrofit2.Response<RegistrazioneConfermaResponse>> continuation
    );

    @pb.o_2("cs-anagrafica-free/v3/resetPassword")
    Object resetPassword(
            @pb.a_2 ResetPasswordRequest request,
            Q8.f_2<? super retrofit2.Response<ResetPasswordResponse>> continuation
    );

    @pb.o_2("cs-anagrafica-free/v3/confermaResetPassword")
    Object confirmResetPassword(
            @pb.a_2 ResetPasswordConfirmRequest request,
            Q8.f_2<? super retrofit2.Response<ResetPasswordConfirmResponse>> continuation
    );

    @pb.o_2("cs-anagrafica-free/v2/preRegistrazione")
    Object preRegistration(
            @pb.a_2 PreRegistrazioneRequest request,
            Q8.f_2<? super retrofit2.Response<PreRegistrazioneResponse>> continuation
    );

    /**
     * The whole path comes from url. With encoded = true it is inserted as given, so slashes and
     * existing percent escapes pass through unchanged.
     */
    @pb.w_2
    @pb.f_2("{PATH_PARAM}")
    Object fetchUrl(
            @pb.s_2(value = "PATH_PARAM", encoded = true) String url,
            @pb.u_2 Map<String, String> queryParameters,
            Q8.f_2<? super retrofit2.Response<ResponseBody>> continuation
    );
}
