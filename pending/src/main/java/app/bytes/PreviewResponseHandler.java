/*
 * Listens for the first http response of a preview. It submits a ProtocolRequest job on the
 * delegate's job queue and sends the string that job yields to PreviewUrlCallback, which then
 * starts the metadata and image URL jobs or completes the preview.
 */
package app.bytes;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.model.LinkPreview;
import app.integrity.protocol.ProtocolRequest;
import app.timeline.TimelineApi;

public final class PreviewResponseHandler implements Subscriber.ValueListener<com.salesforce.android.service.common.http.d_2> {

    public final LinkPreview preview;
    public final PreviewDelegate manager;
    public final TimelineApi config;

    public PreviewResponseHandler(PreviewDelegate manager, LinkPreview preview, TimelineApi config) {
        this.preview = preview;
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void onValue(Deferred<? extends com.salesforce.android.service.common.http.d_2> task, com.salesforce.android.service.common.http.d_2 httpResponse) {
        Deferred urlTask = manager.jobQueue.submit(new ProtocolRequest(httpResponse));
        // Any failure of that job goes to PreviewErrorHandler, which logs it and completes the
        // preview.
        urlTask.addErrorListener(new PreviewErrorHandler(manager, preview, config));
        urlTask.addValueListener(new PreviewUrlCallback(manager, preview, config));
    }
}
