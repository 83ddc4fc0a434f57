package it.brirevio.sara.network.map;

import Q8.f_2;

import it.brirevio.sara.network.model.request.MapEntitiesRequest;
import it.brirevio.sara.network.model.response.MapEntitiesResponse;

import pb.o_2;

import retrofit2.Response;

/**
 * Returns the whole Response, so callers can check the status before reading the entities.
 */
public interface MapApi {
    @o_2("cs-utility-free/v1/enti")
    Object searchEntities(@pb.a_2 MapEntitiesRequest request, f_2<? super Response<MapEntitiesResponse>> continuation);

}
