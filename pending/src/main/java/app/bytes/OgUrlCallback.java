/*
 * Listens for the image URL string found for a preview. It resolves that string against the
 * preview's own URL and requests the result through the PreviewDelegate. The response then goes to
 * a PreviewResponseCallback, which decodes it and passes the bitmap on to a PreviewImageCallback.
 */
package app.bytes;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.timeline.TimelineApi;

/**
 * Resolves the received URL against the preview URL and
 * fetches the image from it.
 */
public final class OgUrlCallback implements Subscriber.ValueListener<String> {

    public final PreviewDelegate manager;
    public final LinkPreview preview;
    public final TimelineApi config;

    public OgUrlCallback(PreviewDelegate manager, LinkPreview preview, TimelineApi config) {
        this.manager = manager;
        this.preview = preview;
        this.config = config;
    }

    @Override
    public final void onValue(Deferred<? extends String> task, String s) {
        // A null string, a missing preview URL or an unresolvable result each return here without
        // completing the preview.
        if (s == null) {
            return;
        }

        if (preview.url == null) {
            return;
        }

        String url = UrlResolver.resolve(preview.url, s);
        if (url == null) {
            return;
        }

        // If the request fails, PreviewErrorHandler logs it and completes the preview; an
        // exception while building the request is only logged.
        try {
            // Fetch image
            Deferred fetch = manager.request(url);
            PreviewImageCallback callback = new PreviewImageCallback(manager, preview, config);
            fetch.addValueListener(new PreviewResponseCallback(manager, callback, preview, config));
            fetch.addErrorListener(new PreviewErrorHandler(manager, preview, config));
        } catch (Exception e) {
            PreviewDelegate.LOG.logFormatted(5, "Failed to create/queue link preview request", new Object[]{e});
        }
    }
}
