/*
 * Preview sink built from a Dependencies bundle; it keeps the config and starts with an empty
 * pending list.
 */
package app.bytes;

import app.jobs.JobQueue;
import app.timeline.TimelineApi;

import java.util.ArrayList;

/**
 * Preview queue.
 */
public final class PreviewQueue implements PreviewSink {

    /**
     * Untyped list that is empty after construction.
     */
    public final ArrayList pending;

    public final TimelineApi config;

    public PreviewQueue(Dependencies dependencies) {
        this.config = dependencies.config;
        this.pending = new ArrayList();
    }

    /**
     * Dependencies of a preview queue.
     */
    public static class Dependencies {
        /**
         * Job queue that travels with the config; the PreviewQueue constructor reads only config.
         */
        public final JobQueue executor;
        public final TimelineApi config;

        public Dependencies(JobQueue executor, TimelineApi config) {
            this.executor = executor;
            this.config = config;
        }
    }
}
