package it.brirevio.sara.network.authentication;

import kotlin.coroutines.Continuation;

import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.model.response.SessionResponse;

import retrofit2.http.POST;

import retrofit2.Response;

public interface AuthApi {

    @POST("cs-utility-free/v3/login")
    Object login(
            @retrofit2.http.Body LoginRequest request,
            Continuation<? super Response<LoginResponse>> continuation
    );

    /**
     * verifySession takes no parameters. Nothing identifying the session is passed through this
     * method.
     */
    @retrofit2.http.GET("cs-utility-free/v1/verificaSessione")
    Object verifySession(
            Continuation<? super Response<SessionResponse>> continuation
    );

}
