/*
 * Builds and runs a single HTTPS GET. The URL and query map are fixed at construction and headers
 * are collected with addHeader. execute appends the encoded query, opens the connection, reads the
 * whole body as UTF-8 and returns it together with the status code, closing the stream and
 * disconnecting on both the normal and the failure path.
 */
package app.http;

import app.key.KeyBuilder;
import app.locale.TextFormatter;
import app.logging.AppLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest
{
	public final HashMap<String, String> headers;
	public final Map<String, String> queryParams;
	public final String url;
	/**
	 * Values are URL-encoded as UTF-8 while keys are appended as given, and a null value yields
	 * "key=". The map must hold at least one entry, because the first it.next() throws
	 * NoSuchElementException on an empty map. Example: {a: "b c"} gives a=b+c, joined after an &
	 * when the URL already has a ? (with no extra & if it already ends with one) and after a ?
	 * otherwise.
	 */
	public static String appendQueryParams(String str, Map<String, String> map) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
		Map.Entry<String, String> next = it.next();
		sb.append(next.getKey());
		sb.append("=");
		sb.append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
		while(it.hasNext())
		{
			Map.Entry<String, String> next2 = it.next();
			sb.append("&");
			sb.append(next2.getKey());
			sb.append("=");
			sb.append(next2.getValue() != null ? URLEncoder.encode(next2.getValue(), "UTF-8") : "");
		}
		String sb2 = sb.toString();
		if(sb2.isEmpty()) {
			return str;
		}
		if(str.contains("?")) {
			return TextFormatter.concat(str,  !str.endsWith("&") ? "&".concat(sb2) : sb2);
		}
		return KeyBuilder.concat(str, "?", sb2);
	}

	public HttpGetRequest(String str, Map<String, String> map) {
		this.url = str;
		this.queryParams = map;
		this.headers = new HashMap<>();
	}

	/**
	 * The cast requires an https URL, because openConnection on plain http does not return an
	 * HttpsURLConnection. Connecting and reading each time out after 10 seconds, and
	 * getInputStream throws for error status codes, so those responses reach the caller as
	 * exceptions rather than as an HttpResponse.
	 */
	public final HttpResponse execute() throws IOException {
		InputStream inputStream = null;
		HttpsURLConnection httpsURLConnection = null;
		String str = null;
		int responseCode;
		try {
			String appendQueryParams = appendQueryParams(this.url, this.queryParams);
			AppLog.defaultLogger.d("GET Request URL: " + appendQueryParams);
			URL url = new URL(appendQueryParams);
			httpsURLConnection = (HttpsURLConnection) url.openConnection();
			httpsURLConnection.setReadTimeout(10000);
			httpsURLConnection.setConnectTimeout(10000);
			httpsURLConnection.setRequestMethod("GET");
			for(Map.Entry<String, String> entry : headers.entrySet()) {
				httpsURLConnection.addRequestProperty(entry.getKey(), entry.getValue());
			}
			httpsURLConnection.connect();
			responseCode = httpsURLConnection.getResponseCode();
			inputStream = httpsURLConnection.getInputStream();
			if(inputStream != null) {
				Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				// Reads in chunks of 8192 chars until read returns -1; the body stays null if no
				// stream was returned.
				char[] cArr = new char[8192];
				StringBuilder sb = new StringBuilder();
				while(true) {
					int read = reader.read(cArr);
					if(read != -1) {
						sb.append(cArr, 0, read);
					} else {
						str = sb.toString();
						break;
					}
				}
			}
		} catch(Throwable th) {
			// Closes the stream and disconnects before rethrowing, so a failed request does not
			// leave the connection open.
			if(inputStream != null) {
				inputStream.close();
			}
			if(httpsURLConnection != null) {
				httpsURLConnection.disconnect();
			}
			throw th;
		}
		if(inputStream != null) {
			inputStream.close();
		}
		httpsURLConnection.disconnect();
		return new HttpResponse(responseCode, str);
	}

	/**
	 * Headers must be added before execute is called; adding a name twice replaces the earlier
	 * value.
	 */
	public final void addHeader(String str, String str2) {
		this.headers.put(str, str2);
	}
}
