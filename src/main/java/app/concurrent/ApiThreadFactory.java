/*
 * Creates threads named ApiCache #1, #2 and so on, each at the lowest thread priority.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Numbered background threads for the API cache. */
public final class ApiThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement is atomic, so threads created at the same time never get the same
        // number.
        Thread thread = new Thread(runnable, "ApiCache #" + count.getAndIncrement());
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
