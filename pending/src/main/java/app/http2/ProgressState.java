package app.http2;

import filetransfer.ProgressListener;

import okhttp3.RequestBody;

/**
 * Holds the body being written, the bytes written so far and the
 * {@link ProgressListener} to notify.
 */
public final class ProgressState implements CountingSink.ProgressHolder
{
    public final RequestBody body;
    /**
     * Starts at zero; CountingSink only ever adds to it.
     */
    public long bytesWritten;
    public ProgressListener listener;

    public ProgressState(RequestBody body)
    {
        this.body = body;
    }
}
