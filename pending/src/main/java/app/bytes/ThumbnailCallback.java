/*
 * Final listener of the metadata image fetch; it stores a non-null bitmap as the preview's
 * thumbnail and completes the preview in every case.
 */
package app.bytes;

import android.graphics.Bitmap;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.timeline.TimelineApi;

public final class ThumbnailCallback implements Subscriber.ValueListener<Bitmap> {
    public final PreviewDelegate manager;
    public final LinkPreview preview;
    public final TimelineApi config;

    public ThumbnailCallback(PreviewDelegate manager, LinkPreview preview, TimelineApi config) {
        this.manager = manager;
        this.preview = preview;
        this.config = config;
    }

    @Override
    public final void onValue(Deferred<? extends Bitmap> task, Bitmap bitmap) {
        // Unlike PreviewImageCallback, a null bitmap here still completes the preview.
        if (bitmap != null) {
            this.preview.thumbnail = bitmap;
        }
        // else it may not have a thumbnail, ok
        PreviewDelegate.complete(this.preview, config);
    }
}
