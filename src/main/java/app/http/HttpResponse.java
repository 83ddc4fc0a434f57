/*
 * Immutable pair of an HTTP status code and a body, which may be null.
 */
package app.http;

public class HttpResponse 
{
	public final String body;
	public final int statusCode;
	public HttpResponse(int statusCode, String body) {
		this.statusCode = statusCode;
		this.body = body;
	}
}
