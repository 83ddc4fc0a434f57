/*
 * Links a progress promise to a ProgressState listener. The constructor points the listener back
 * at this object, so the listener can report progress through it.
 */
package filetransfer;

import async.Promise;

import app.http2.ProgressState;

public final class ProgressRequestBody {
    public final Promise<Float> progress;

    public ProgressRequestBody(ProgressParams params) {
        progress = params.progress;

        ProgressState listener = params.listener;
        listener.listener = this;
        // a progress-aware body reports back to the same listener
        if (listener.body instanceof app.http2.ProgressRequestBody) {
            ((app.http2.ProgressRequestBody) listener.body).listener = listener;
        }
    }

    public static final class ProgressParams {
        public ProgressState listener;
        public Promise<Float> progress;
    }

    public static final class NoOpListener {}
}
