/*
 * Adapts an existing RequestBody to the progress-reporting base class. Length and content type are
 * read from the wrapped body, and writeContent streams it into whatever sink the base class
 * supplies.
 */
package app.http2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import bufferio.BufferedSink;

/**
 * Progress-reporting body that writes the wrapped {@link RequestBody}
 */
public final class DelegatingRequestBody extends ProgressRequestBody
{
    public final RequestBody body;

    public DelegatingRequestBody(RequestBody body) { this.body = body; }

    @Override public final long contentLength() throws IOException
    {
        return body.contentLength();
    }

    @Override public final MediaType contentType()
    {
        return body.contentType();
    }

    @Override public final void writeContent(BufferedSink sink) throws IOException
    {
        body.writeTo(sink);
    }
}
