/*
 * Listens for parsed page metadata. It copies the title and description onto the preview, then
 * either fetches the metadata's image URL or completes the preview at once. The fetch runs as
 * request, then a PreviewResponseCallback decode, then ThumbnailCallback, which completes the
 * preview whether or not a bitmap arrives.
 */
package app.bytes;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.timeline.TimelineApi;

public final class PreviewMetadataCallback implements Subscriber.ValueListener<PreviewMetadata> {
    public final PreviewDelegate manager;
    public final LinkPreview preview;
    public final TimelineApi config;

    public PreviewMetadataCallback(PreviewDelegate manager, LinkPreview preview, TimelineApi config) {
        this.manager = manager;
        this.preview = preview;
        this.config = config;
    }

    @Override
    public final void onValue(Deferred<? extends PreviewMetadata> task, PreviewMetadata m) {
         // Title and description are set before any image work, so they stay on the preview even
         // if the image fetch later fails.
         preview.title = m.title;
         preview.description = m.description;

        // Without both URLs, the preview completes now. A null resolution or a failed request
        // creation also completes it here.
        if (preview.url != null && m.imageUrl != null) {
            // Resolves imageUrl against the preview URL; null means no usable address came out.
            String url = UrlResolver.resolve(preview.url, m.imageUrl);
            if (url != null) {
                try {
                    Deferred fetch = manager.request(url);
                    ThumbnailCallback callback = new ThumbnailCallback(manager, preview, config);
                    fetch.addValueListener(new PreviewResponseCallback(manager, callback, preview, config));
                    fetch.addErrorListener(new PreviewErrorHandler(manager, preview, config));
                } catch (Exception e) {
                    PreviewDelegate.LOG.logFormatted(5, "Failed to create/queue link preview request", new Object[]{e});
                    PreviewDelegate.complete(preview, config);
                }
            } else {
                PreviewDelegate.complete(preview, config);
            }
        } else {
            // No image was specified, we're done.
            PreviewDelegate.complete(preview, config);
        }
    }
}
