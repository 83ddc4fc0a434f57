package it.brirevio.sara.network.radio;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import retrofit2.Response;

/**
 * Both methods declare the same request, so they behave alike for a given path. The caller must
 * close the returned ResponseBody, or the connection stays held.
 */
public interface RadioApi {

	/**
	 * requestType = GET
	 * serviceName = the given encoded path, body streamed
	 */
	@Streaming
	@GET("{PATH_PARAM}")
	Object downloadStreamed(
			@Path(value = "PATH_PARAM", encoded = true) String path,
			kotlin.coroutines.Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * requestType = GET
	 * serviceName = the given encoded path, body streamed
	 */
	@Streaming
	@GET("{PATH_PARAM}")
	Object downloadFile(
			@Path(value = "PATH_PARAM", encoded = true) String path,
			kotlin.coroutines.Continuation<? super Response<ResponseBody>> continuation);
}
