package it.brirevio.sara.network.map;

import kotlin.coroutines.Continuation;

import it.brirevio.sara.network.model.request.MapEntitiesRequest;
import it.brirevio.sara.network.model.response.MapEntitiesResponse;

import retrofit2.http.POST;

import retrofit2.Response;

/**
 * Returns the whole Response, so callers can check the status before reading the entities.
 */
public interface MapApi {
    @POST("cs-utility-free/v1/enti")
    Object searchEntities(@retrofit2.http.Body MapEntitiesRequest request, Continuation<? super Response<MapEntitiesResponse>> continuation);

}
