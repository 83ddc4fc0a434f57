package it.brirevio.sara.network.radio;

import okhttp3.ResponseBody;

import pb.f_2;
import pb.s_2;
import pb.w_2;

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
	@w_2
	@f_2("{PATH_PARAM}")
	Object downloadStreamed(
			@s_2(value = "PATH_PARAM", encoded = true) String path,
			Q8.f_2<? super Response<ResponseBody>> continuation);

	/**
	 * requestType = GET
	 * serviceName = the given encoded path, body streamed
	 */
	@w_2
	@f_2("{PATH_PARAM}")
	Object downloadFile(
			@s_2(value = "PATH_PARAM", encoded = true) String path,
			Q8.f_2<? super Response<ResponseBody>> continuation);
}
