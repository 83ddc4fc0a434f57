package it.brirevio.sara.network.guidobene;

import it.brirevio.sara.network.model.response.GuidoBeneDiscountResponse;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailResponse;
import it.brirevio.sara.network.model.response.GuidoBeneMovementsResponse;
import it.brirevio.sara.network.model.response.GuidoBeneScoreResponse;
import it.brirevio.sara.network.model.response.GuidoBeneSimulatorResponse;

import pb.t_2;

import retrofit2.Response;

/**
 * Every call needs voucherId. The server sees the annotation strings, so Java parameter names can
 * change freely but those strings cannot.
 */
public interface GuidoBeneApi {

    @pb.f_2("cs-portafoglio/v1/punteggioAllaGuida")
    Object getScore(@t_2("voucherId") String voucherId, Q8.f_2<? super Response<GuidoBeneScoreResponse>> continuation);

    @pb.f_2("cs-portafoglio/v1/scontoAlRinnovo")
    Object getRenewalDiscount(@t_2("voucherId") String voucherId, Q8.f_2<? super Response<GuidoBeneDiscountResponse>> continuation);

    /**
     * Nothing here checks the range of mileage or score. Any value is sent as given.
     */
    @pb.f_2("cs-portafoglio/v1/scontoAlRinnovoSimulazione")
    Object getDiscountSimulation(@t_2("voucherId") String voucherId,
                                 @t_2("mileage") int mileage,
                                 @t_2("score") float score,
                                 Q8.f_2<? super Response<GuidoBeneSimulatorResponse>> continuation);

    /**
     * lastId and maxDocs go out as last_id and max_docs, unlike the camelCase names elsewhere, so
     * keep these strings as written.
     */
    @pb.f_2("cs-portafoglio/v1/listaViaggi")
    Object getMovements(@t_2("voucherId") String voucherId,
                        @t_2("last_id") String lastId,
                        @t_2("max_docs") int maxDocs,
                        Q8.f_2<? super Response<GuidoBeneMovementsResponse>> continuation);

    /**
     * Both voucherId and viaggioId are required for a detail request.
     */
    @pb.f_2("cs-portafoglio/v1/dettagliViaggio")
    Object getMovementDetail(@t_2("voucherId") String voucherId,
                             @t_2("viaggioId") String viaggioId,
                             Q8.f_2<? super Response<GuidoBeneMovementDetailResponse>> continuation);
}
