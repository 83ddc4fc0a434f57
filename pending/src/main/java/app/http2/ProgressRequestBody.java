/*
 * Base request body that, once a ProgressState is attached, sends writeContent output through a
 * buffered CountingSink so each write updates the shared count.
 */
package app.http2;

import java.io.IOException;

import okhttp3.RequestBody;
import bufferio.BufferedSink;
import okio.Okio;

/**
 * {@link ProgressRequestBody} reports progress while the request body is written
 */
public abstract class ProgressRequestBody extends RequestBody {

    public static final int INITIAL_COUNT = 0;

    public ProgressState listener;

    @Override public final void writeTo(BufferedSink sink) throws IOException {
        if (listener == null) {
            writeContent(sink);
            return;
        }

        BufferedSink countingSink = Okio.buffer(new CountingSink(sink, listener));
        writeContent(countingSink);
        // Pushes any bytes still held in the buffer through the counting sink.
        countingSink.flush();
    }

    public abstract void writeContent(BufferedSink sink) throws IOException;

}
