package it.brirevio.sara.network.polizza

import it.brirevio.sara.network.model.request.PayByLinkRequest
import it.brirevio.sara.network.model.response.CasesResponse
import it.brirevio.sara.network.model.response.DocumentsResponse
import it.brirevio.sara.network.model.response.PayByLinkResponse
import it.brirevio.sara.network.model.response.PaymentsResponse
import it.brirevio.sara.network.model.response.SinistriResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PolizzaApi {
    /**
     * inTrattenuta is a boxed Integer, so callers may pass null.
     */
    @GET("cs-contabilita/v1/pagamenti")
    suspend fun getPayments(@Query("id") id: String?, @Query("divisione") divisione: String?, @Query("inTrattenuta") inTrattenuta: Int?): Response<PaymentsResponse>

    @GET("cs-portafoglio/v1/getcases")
    suspend fun getCases(@Query("idPolizza") idPolizza: String?): Response<CasesResponse>

    /**
     * All eight filters are reference types, and the flag is a boxed Boolean, so any of them may
     * be null.
     */
    @GET("cs-portafoglio/v1/documenti")
    suspend fun getDocuments(@Query("idPolizza") idPolizza: String?, @Query("ramoPolizza") ramoPolizza: String?, @Query("divisione") divisione: String?, @Query("codiceProdotto") codiceProdotto: String?, @Query("versioneProdotto") versioneProdotto: String?, @Query("numeroContratto") numeroContratto: String?, @Query("tipoBene") tipoBene: String?, @Query("certificatoSciatore") certificatoSciatore: Boolean?): Response<DocumentsResponse>

    /**
     * Claims use v2 of this service while payments and documents stay on v1, so changing one
     * version does not move the others.
     */
    @GET("cs-gestionesinistri/v2/sinistri")
    suspend fun getSinistri(@Query("idPolizza") idPolizza: String?): Response<SinistriResponse>

    @POST("cs-contabilita/v1/pagaByLink")
    suspend fun payByLink(@Body body: PayByLinkRequest?): Response<PayByLinkResponse>
}
