package it.brirevio.sara.network.authentication;

import Q8.f_2;

import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.response.SessionResponse;

import pb.o_2;

import retrofit2.Response;

public interface AuthApi {

    @o_2("cs-utility-free/v3/login")
    Object login(
            @pb.a_2 LoginRequest request,
            f_2<? super Response<LoginResponse>> continuation
    );

    /**
     * verifySession takes no parameters. Nothing identifying the session is passed through this
     * method.
     */
    @pb.f_2("cs-utility-free/v1/verificaSessione")
    Object verifySession(
            f_2<? super Response<SessionResponse>> continuation
    );

}
