package app.http;

/**
 * The body is null when no input stream was returned.
 */
public class HttpResponse 
{
	public final String body;
	public final int statusCode;
	public HttpResponse(int i, String str) {
		this.statusCode = i;
		this.body = str;
	}
}
