package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.model.request.SetAliasRequest;
import it.brirevio.sara.network.model.response.BeniResponse;
import it.brirevio.sara.network.model.response.SetAliasResponse;

public interface AssetApi {

    /**
     * includeExpired is sent under the query key scaduti, as the text true or false.
     */
    @pb.f_2("cs-portafoglio/v1/getBeni")
    Object getAssets(
            @pb.t_2("scaduti") boolean includeExpired,
            Q8.f_2<? super retrofit2.Response<BeniResponse>> continuation
    );

    @pb.o_2("cs-portafoglio/v1/setAliasBene")
    Object setAssetAlias(
            @pb.a_2 SetAliasRequest request,
            Q8.f_2<? super retrofit2.Response<SetAliasResponse>> continuation
    );

}
