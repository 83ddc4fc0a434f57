package it.brirevio.sara.network.customer

import it.brirevio.sara.network.model.request.SetAliasRequest
import it.brirevio.sara.network.model.response.BeniResponse
import it.brirevio.sara.network.model.response.SetAliasResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response

interface AssetApi {
    /**
     * includeExpired is sent under the query key scaduti, as the text true or false.
     */
    @GET("cs-portafoglio/v1/getBeni")
    suspend fun getAssets(@Query("scaduti") includeExpired: Boolean?): Response<BeniResponse>

    @POST("cs-portafoglio/v1/setAliasBene")
    suspend fun setAssetAlias(@Body request: SetAliasRequest?): Response<SetAliasResponse>
}
