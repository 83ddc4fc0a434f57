/*
 * Wraps an OkHttp MediaType behind the b_2 interface, taking equality, hash code and text from the
 * wrapped value.
 */
package app.http2;

import okhttp3.MediaType;

public final class MediaTypeWrapper implements com.salesforce.android.service.common.http.b_2 {
	public final MediaType mediaType;

	public MediaTypeWrapper(MediaType mediaType)
	{
		this.mediaType = mediaType;
	}

	@Override
	public final MediaType a()
	{
		return mediaType;
	}

	@Override public final boolean equals(Object o)
	{
		// Equal to any b_2 whose a() gives an equal media type; other objects are never equal.
		if (o instanceof com.salesforce.android.service.common.http.b_2)
		{
			MediaType otherMediaType = ((com.salesforce.android.service.common.http.b_2)o).a();
			return mediaType.equals(otherMediaType);
		}
		return false;
	}

	@Override public final int hashCode()
	{
		return mediaType.hashCode();
	}

	@Override public final String toString()
	{
		return mediaType.toString();
	}
}
