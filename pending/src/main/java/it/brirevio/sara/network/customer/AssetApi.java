package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.model.request.SetAliasRequest;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.model.response.SetAliasResponse;

public interface AssetApi {

    /**
     * includeExpired is sent under the query key scaduti, as the text true or false.
     */
    @retrofit2.http.GET("cs-portafoglio/v1/getBeni")
    Object getAssets(
            @retrofit2.http.Query("scaduti") boolean includeExpired,
            kotlin.coroutines.Continuation<? super retrofit2.Response<BeniResponse>> continuation
    );

    @retrofit2.http.POST("cs-portafoglio/v1/setAliasBene")
    Object setAssetAlias(
            @retrofit2.http.Body SetAliasRequest request,
            kotlin.coroutines.Continuation<? super retrofit2.Response<SetAliasResponse>> continuation
    );

}
