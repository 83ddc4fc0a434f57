package it.brirevio.sara.network.guidobene;

import it.brirevio.sara.network.model.response.GuidoBeneDiscountResponse;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailResponse;
import it.brirevio.sara.network.model.response.GuidoBeneMovementsResponse;
import it.brirevio.sara.network.model.response.GuidoBeneScoreResponse;
import it.brirevio.sara.network.model.response.GuidoBeneSimulatorResponse;

import retrofit2.http.Query;

import retrofit2.Response;

/**
 * Every call needs voucherId. The server sees the annotation strings, so Java parameter names can
 * change freely but those strings cannot.
 */
public interface GuidoBeneApi {

    @retrofit2.http.GET("cs-portafoglio/v1/punteggioAllaGuida")
    Object getScore(@Query("voucherId") String voucherId, kotlin.coroutines.Continuation<? super Response<GuidoBeneScoreResponse>> continuation);

    @retrofit2.http.GET("cs-portafoglio/v1/scontoAlRinnovo")
    Object getRenewalDiscount(@Query("voucherId") String voucherId, kotlin.coroutines.Continuation<? super Response<GuidoBeneDiscountResponse>> continuation);

    /**
     * Nothing here checks the range of mileage or score. Any value is sent as given.
     */
    @retrofit2.http.GET("cs-portafoglio/v1/scontoAlRinnovoSimulazione")
    Object getDiscountSimulation(@Query("voucherId") String voucherId,
                                 @Query("mileage") int mileage,
                                 @Query("score") float score,
                                 kotlin.coroutines.Continuation<? super Response<GuidoBeneSimulatorResponse>> continuation);

    /**
     * lastId and maxDocs go out as last_id and max_docs, unlike the camelCase names elsewhere, so
     * keep these strings as written.
     */
    @retrofit2.http.GET("cs-portafoglio/v1/listaViaggi")
    Object getMovements(@Query("voucherId") String voucherId,
                        @Query("last_id") String lastId,
                        @Query("max_docs") int maxDocs,
                        kotlin.coroutines.Continuation<? super Response<GuidoBeneMovementsResponse>> continuation);

    /**
     * Both voucherId and viaggioId are required for a detail request.
     */
    @retrofit2.http.GET("cs-portafoglio/v1/dettagliViaggio")
    Object getMovementDetail(@Query("voucherId") String voucherId,
                             @Query("viaggioId") String viaggioId,
                             kotlin.coroutines.Continuation<? super Response<GuidoBeneMovementDetailResponse>> continuation);
}
