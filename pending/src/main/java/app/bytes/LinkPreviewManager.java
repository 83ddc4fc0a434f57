package app.bytes;

import app.chat.session.ChatManager;
import app.http2.OkHttpClientWrapper;
import app.jobs.JobQueue;
import app.jobs.ThreadFactories;
import app.timeline.TimelineApi;

import java.util.concurrent.Executors;

/**
 * LinkPreviewManager.
 *
 * Link preview handling with its own job queue and http client.
 */
public final class LinkPreviewManager extends LinkPreviewBase {

    /**
     * Each manager creates its own cached pool and http client, so separate managers never share
     * threads or connections.
     */
    public final JobQueue executor = new JobQueue(Executors.newCachedThreadPool(ThreadFactories.create()));

    // Client for sending http requests.
    public final OkHttpClientWrapper client = new OkHttpClientWrapper.OkHttpClientBuilder().build();

    public LinkPreviewManager(ChatManager chatManager, TimelineApi config) {
        super(chatManager, config);
    }
}
