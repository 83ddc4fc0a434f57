/*
 * Listens for the URL taken from the preview's http response. For a non-empty URL it submits two
 * jobs on the delegate's queue, MetadataJob and ImageUrlJob, and their results go to
 * PreviewMetadataCallback and OgUrlCallback.
 */
package app.bytes;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.scrape.ImageUrlJob;
import app.timeline.TimelineApi;

/**
 * Starts the metadata and image URL jobs for a URL, or completes
 * the preview when there is none.
 */
public final class PreviewUrlCallback implements Subscriber.ValueListener<String> {

    public final PreviewDelegate manager;
    public final LinkPreview preview;
    public final TimelineApi config;

    public PreviewUrlCallback(PreviewDelegate manager, LinkPreview preview, TimelineApi config) {
        this.manager = manager;
        this.preview = preview;
        this.config = config;
    }

    @Override
    public final void onValue(Deferred<? extends String> task, String url) {
        // Null and empty strings both mean there is nothing to fetch, so the preview completes
        // with its fields unchanged.
        if (url != null && url.isEmpty() == false) {
            // Start the preview metadata Job
            MetadataJob metadataJob = new MetadataJob();
            metadataJob.url = url;
            Deferred metadata = manager.jobQueue.submit(metadataJob);
            metadata.addErrorListener(new PreviewErrorHandler(manager, preview, config));
            metadata.addValueListener(new PreviewMetadataCallback(manager, preview, config));
            // Both jobs read the same URL, and each job gets its own PreviewErrorHandler, so
            // either one can complete the preview on failure.
            ImageUrlJob imageUrlJob = new ImageUrlJob(0);
            imageUrlJob.url = url;
            Deferred og = manager.jobQueue.submit(imageUrlJob);
            og.addValueListener(new OgUrlCallback(manager, preview, config));
            og.addErrorListener(new PreviewErrorHandler(manager, preview, config));
        } else {
            PreviewDelegate.complete(preview, config);
        }
    }
}
