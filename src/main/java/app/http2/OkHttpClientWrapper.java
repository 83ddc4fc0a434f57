/*
 * Holds a built OkHttpClient; the nested builder starts empty or from an existing wrapper's client
 * settings, and build turns the configured OkHttp builder into a new wrapper.
 */
package app.http2;

import okhttp3.OkHttpClient;

public final class OkHttpClientWrapper {

	public final OkHttpClient client;

	public OkHttpClientWrapper(OkHttpClient client)
	{
		this.client = client;
	}

	public static class OkHttpClientBuilder
	{
		public final OkHttpClient.Builder builder;

		public OkHttpClientBuilder()
		{
			builder = new OkHttpClient.Builder();
		}

		public OkHttpClientBuilder(OkHttpClientWrapper client)
		{
			this.builder = new OkHttpClient.Builder(client.client);
		}

		public final OkHttpClientWrapper build() {
			OkHttpClient client = builder.build();
			return new OkHttpClientWrapper(client);
		}
	}
}
