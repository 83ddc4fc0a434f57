/*
 * Exposes an OkHttp Response through the d_2 interface, forwarding status code, headers, close and
 * text to it and wrapping its body and originating request in this package's wrapper types.
 */
package app.http2;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseWrapper implements com.salesforce.android.service.common.http.d_2 {
	public final Response response;

	public ResponseWrapper(Response response) {
		this.response = response;
	}

	/**
	 * Each call makes a new wrapper around the same response body.
	 */
	@Override public final ResponseBodyWrapper r() {
		ResponseBody responseBody = response.body();
		return new ResponseBodyWrapper(responseBody);
	}

	@Override public final String toString() {
		return response.toString();
	}

	@Override
	public final Headers o0() {
		return response.headers();
	}

	@Override public final void close()
	{
		response.close();
	}

	@Override public final int v()
	{
		return response.code();
	}

	@Override public final RequestWrapper m()
	{
		Request request = response.request();
		RequestWrapper requestWrapper = new RequestWrapper();
		requestWrapper.request = request;
		return requestWrapper;
	}
}
