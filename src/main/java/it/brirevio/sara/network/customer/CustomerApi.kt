/*
 * Declares the Retrofit calls for the customer's profile, password, profile image, web-chat
 * account, email verification and change, and communication consents. Each is a suspend function
 * returning Response, so an error status arrives as a Response to inspect rather than as an
 * exception. Paths are relative to the client's base URL, and most sit under cs-anagrafica.
 */
package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.ChangeEmailConfirmRequest
import it.brirevio.sara.network.model.request.ChangeEmailRequest
import it.brirevio.sara.network.model.request.ChangePasswordRequest
import it.brirevio.sara.network.model.request.ProfileUpdateRequest
import it.brirevio.sara.network.model.request.SetConsensiComunicazioniRequest
import it.brirevio.sara.network.model.request.VerifyEmailConfirmRequest
import it.brirevio.sara.network.model.request.VerifyEmailRequest
import it.brirevio.sara.network.model.response.ChangeEmailConfirmResponse
import it.brirevio.sara.network.model.response.ChangeEmailResponse
import it.brirevio.sara.network.model.response.ChangePasswordResponse
import it.brirevio.sara.network.model.response.ChangeProfileImageResponse
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniV2Response
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.network.model.response.ProfileUpdateResponse
import it.brirevio.sara.network.model.response.SetConsensiComunicazioniResponse
import it.brirevio.sara.network.model.response.VerifyEmailConfirmResponse
import it.brirevio.sara.network.model.response.VerifyEmailResponse
import it.brirevio.sara.network.model.response.WebChatAccountResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.Response

interface CustomerApi {
    /**
     * Takes no arguments, so nothing in the call names whose profile is read.
     */
    @GET("cs-anagrafica/v1/profilo")
    suspend fun getProfile(): Response<ProfileResponse>

    @POST("cs-anagrafica/v1/aggiornaprofilo")
    suspend fun updateProfile(@Body profileUpdateRequest: ProfileUpdateRequest?): Response<ProfileUpdateResponse>

    @POST("cs-anagrafica/v1/cambioPassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest?): Response<ChangePasswordResponse>

    /**
     * The image is sent as a single multipart part, and the request carries no other fields.
     */
    @Multipart
    @POST("cs-anagrafica/v1/immagineProfilo")
    suspend fun uploadProfileImage(@Part file: MultipartBody.Part?): Response<ChangeProfileImageResponse>

    /**
     * The only call under cs-utility; it takes no parameters.
     */
    @GET("cs-utility/v1/getWebChatAccount")
    suspend fun getWebChatAccount(): Response<WebChatAccountResponse>

    /**
     * Email verification uses v4 paths, while modificaEmail and confermaModificaEmail stay on v1.
     */
    @POST("cs-anagrafica/v4/verificaEmail")
    suspend fun verifyEmail(@Body request: VerifyEmailRequest?): Response<VerifyEmailResponse>

    @POST("cs-anagrafica/v4/confermaVerificaEmail")
    suspend fun confirmEmailVerification(@Body request: VerifyEmailConfirmRequest?): Response<VerifyEmailConfirmResponse>

    @POST("cs-anagrafica/v1/modificaEmail")
    suspend fun changeEmail(@Body request: ChangeEmailRequest?): Response<ChangeEmailResponse>

    @POST("cs-anagrafica/v1/confermaModificaEmail")
    suspend fun confirmChangeEmail(@Body request: ChangeEmailConfirmRequest?): Response<ChangeEmailConfirmResponse>

    /**
     * Consents are read from a v2 path but written through v1 paths.
     */
    @GET("cs-anagrafica/v2/getConsensiComunicazioni")
    suspend fun getConsents(): Response<GetConsensiComunicazioniV2Response>

    /**
     * Has the same request type, response type and endpoint name as setConsentsV1; the two differ
     * only in the service prefix, which is cs-anagrafica here.
     */
    @POST("cs-anagrafica/v1/setConsensiComunicazioni")
    suspend fun setConsents(@Body request: SetConsensiComunicazioniRequest?): Response<SetConsensiComunicazioniResponse>

    /**
     * Sits under cs-anagrafica-free, and its path is v1 just like setConsents, so the V1 in the
     * name does not mark a path version difference.
     */
    @POST("cs-anagrafica-free/v1/setConsensiComunicazioni")
    suspend fun setConsentsV1(@Body request: SetConsensiComunicazioniRequest?): Response<SetConsensiComunicazioniResponse>
}
