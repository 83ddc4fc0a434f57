/*
 * Error listener attached to the request, decode, metadata and URL steps of the preview chain. It
 * logs the throwable's class and message, then completes the preview, which keeps whatever fields
 * earlier steps had already set.
 */
package app.bytes;

import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.timeline.TimelineApi;

/**
 * Generic error handler for any retrieval, or processing.
 */
public final class PreviewErrorHandler implements Subscriber.ErrorListener {
    public final PreviewDelegate manager;
    public final LinkPreview preview;
    public final TimelineApi config;

    public PreviewErrorHandler(PreviewDelegate manager, LinkPreview preview, TimelineApi config) {
        this.manager = manager;
        this.preview = preview;
        this.config = config;
    }

    @Override
    public final void onError(Throwable throwable) {
        String message = "Error processing link preview metadata. Exception: " + String.valueOf(throwable.getClass()) + " Message: "
                + throwable.getMessage() + "Backtrace: " + throwable.getMessage();
        PreviewDelegate.LOG.log(5, message);
        // Completion happens on error just as on success.
        PreviewDelegate.complete(preview, config);
    }
}
