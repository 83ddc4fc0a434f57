/*
 * Holds an OkHttp ResponseBody and makes closing this wrapper close that body.
 */
package app.http2;

import java.io.Closeable;

import okhttp3.ResponseBody;

public final class ResponseBodyWrapper implements Closeable {
	public final ResponseBody body;

	public ResponseBodyWrapper(ResponseBody body)
	{
		this.body = body;
	}

	@Override public final void close() {
		body.close();
	}
}
