package it.brirevio.sara.network.authentication

import it.brirevio.sara.network.model.request.LoginRequest
import it.brirevio.sara.network.model.response.LoginResponse
import it.brirevio.sara.network.model.response.SessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @POST("cs-utility-free/v3/login")
    suspend fun login(@Body request: LoginRequest?): Response<LoginResponse>

    /**
     * verifySession takes no parameters. Nothing identifying the session is passed through this
     * method.
     */
    @GET("cs-utility-free/v1/verificaSessione")
    suspend fun verifySession(): Response<SessionResponse>
}
