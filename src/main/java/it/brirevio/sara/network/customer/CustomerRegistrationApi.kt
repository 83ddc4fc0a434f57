/*
 * Declares the Retrofit calls for sign-up, its confirmation, password reset and its confirmation,
 * pre-registration, and a streamed GET of any path. Each suspend method returns the raw Response,
 * so the caller checks the HTTP status and reads the body itself. A service built with
 * createService(CustomerRegistrationApi::class.java) issues these calls, as PreSignUpCallCoroutine
 * does for preRegistration.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.PreRegistrazioneRequest
import it.brirevio.sara.network.model.request.RegistrazioneConfermaRequest
import it.brirevio.sara.network.model.request.RegistrazioneRequest
import it.brirevio.sara.network.model.request.ResetPasswordConfirmRequest
import it.brirevio.sara.network.model.request.ResetPasswordRequest
import it.brirevio.sara.network.model.response.PreRegistrazioneResponse
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse
import it.brirevio.sara.network.model.response.RegistrazioneResponse
import it.brirevio.sara.network.model.response.ResetPasswordConfirmResponse
import it.brirevio.sara.network.model.response.ResetPasswordResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.Response

interface CustomerRegistrationApi {
    /**
     * The registration and reset-password paths are on v3, while preRegistration stays on v2.
     */
    @POST("cs-anagrafica-free/v3/registrazione")
    suspend fun register(@Body request: RegistrazioneRequest?): Response<RegistrazioneResponse>

    /**
     * This is the confirmation counterpart of register and shares its cs-anagrafica-free/v3
     * prefix, so a version change has to edit both strings.
     */
    @POST("cs-anagrafica-free/v3/confermaRegistrazione")
    suspend fun confirmRegistration(@Body request: RegistrazioneConfermaRequest?): Response<RegistrazioneConfermaResponse>

    @POST("cs-anagrafica-free/v3/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest?): Response<ResetPasswordResponse>

    /**
     * This is the confirmation counterpart of resetPassword, on the same v3 prefix, so both
     * strings move together.
     */
    @POST("cs-anagrafica-free/v3/confermaResetPassword")
    suspend fun confirmResetPassword(@Body request: ResetPasswordConfirmRequest?): Response<ResetPasswordConfirmResponse>

    @POST("cs-anagrafica-free/v2/preRegistrazione")
    suspend fun preRegistration(@Body request: PreRegistrazioneRequest?): Response<PreRegistrazioneResponse>

    /**
     * The whole path comes from url. With encoded = true it is inserted as given, so slashes and
     * existing percent escapes pass through unchanged.
     */
    @Streaming
    @GET("{PATH_PARAM}")
    suspend fun fetchUrl(@Path(value = "PATH_PARAM", encoded = true) url: String?, @QueryMap queryParameters: Map<String, String>?): Response<ResponseBody>
}
