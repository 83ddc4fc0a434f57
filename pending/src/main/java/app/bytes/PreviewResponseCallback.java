/*
 * Listens for an image http response. It submits an OgImageFetcher job on the delegate's job queue
 * to decode the body, forwards the bitmap to the wrapped listener, and routes decode errors to
 * PreviewErrorHandler. The og:image and thumbnail paths both use it and differ only in the wrapped
 * listener.
 */
package app.bytes;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.timeline.TimelineApi;

/**
 * Internal callback for http responses.
 */
public final class PreviewResponseCallback implements Subscriber.ValueListener<com.salesforce.android.service.common.http.d_2> {

    public final Subscriber.ValueListener callback;
    public final PreviewDelegate manager;
    public final LinkPreview preview;
    public final TimelineApi config;

    public PreviewResponseCallback(PreviewDelegate manager, Subscriber.ValueListener callback, LinkPreview preview, TimelineApi config) {
        this.manager = manager;
        this.callback = callback;
        this.preview = preview;
        this.config = config;
    }

    @Override
    public final void onValue(Deferred<? extends com.salesforce.android.service.common.http.d_2> task, com.salesforce.android.service.common.http.d_2 response) {
        // Decoding runs as a queued job, not inside this listener.
        Deferred metaTask = manager.jobQueue.submit(new OgImageFetcher(manager, response));
        metaTask.addValueListener(callback);
        //catch errors after bitmap is decoded
        metaTask.addErrorListener(new PreviewErrorHandler(manager, preview, config));
    }
}
