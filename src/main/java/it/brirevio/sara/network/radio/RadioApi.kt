package it.brirevio.sara.network.radio

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface RadioApi {
    /**
     * requestType = GET
     * serviceName = the given encoded path, body streamed
     */
    @Streaming
    @GET("{PATH_PARAM}")
    suspend fun downloadStreamed(@Path(value = "PATH_PARAM", encoded = true) path: String?): Response<ResponseBody>

    /**
     * requestType = GET
     * serviceName = the given encoded path, body streamed
     */
    @Streaming
    @GET("{PATH_PARAM}")
    suspend fun downloadFile(@Path(value = "PATH_PARAM", encoded = true) path: String?): Response<ResponseBody>
}
