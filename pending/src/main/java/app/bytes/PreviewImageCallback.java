/*
 * Last listener of the og:image chain; it stores the decoded bitmap as the preview's image and
 * completes the preview.
 */
package app.bytes;

import android.graphics.Bitmap;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.timeline.TimelineApi;

/**
 * Sets the image of the preview.
 */
public final class PreviewImageCallback implements Subscriber.ValueListener<Bitmap> {
    public final PreviewDelegate manager;
    public final LinkPreview preview;
    public final TimelineApi config;

    public PreviewImageCallback(PreviewDelegate manager, LinkPreview preview, TimelineApi config) {
        this.manager = manager;
        this.preview = preview;
        this.config = config;
    }

    @Override
    public final void onValue(Deferred<? extends Bitmap> task, Bitmap bitmap) {
        // A null bitmap leaves the preview unchanged and does not complete it, because
        // OgImageFetcher reports a failed decode as an error instead.
        if (bitmap != null) {
            this.preview.image = bitmap;
            PreviewDelegate.complete(this.preview, config);
        }
    }
}
