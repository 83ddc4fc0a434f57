package app.http2;

import filetransfer.ProgressListener;

import java.io.IOException;

import bufferio.Buffer;
import okio.ForwardingSink;
import bufferio.Sink;

/**
 * {@link ForwardingSink} that reports progress on writes to the given {@link Sink}
*/
public class CountingSink extends ForwardingSink
{
    /**
     * Marks the holder of the write progress
     */
    public interface ProgressHolder
    {
    }

    public final ProgressHolder progress;

    public CountingSink(Sink delegate, ProgressHolder progress)
    {
        super(delegate);
        this.progress = progress;
    }

    @Override public final void write(Buffer source, long byteCount) throws IOException
    {
        // The delegate write runs first, so an IOException there leaves the count unchanged.
        super.write(source, byteCount);

        ProgressState state = (ProgressState) progress;
        // Running total over every write for this state.
        long bytesWritten = state.bytesWritten += byteCount;

        ProgressListener listener = state.listener;
        if (listener != null && state.body.contentLength() > 0) {
            // Share of the body written so far: 512 of 2048 bytes gives 0.25.
            // Not reported when the body length is unknown or zero.
            Float fraction = (float) bytesWritten / state.body.contentLength();
            listener.callback.onProgress(fraction);
        }
    }
}
