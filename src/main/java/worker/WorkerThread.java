package worker;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;

/**
 * A thread that runs doWork every interval (1 s unless given) until its running flag is
 * cleared. A failing run is logged and the next one still runs.
 */
public abstract class WorkerThread extends Thread {
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final long intervalMillis;

    public WorkerThread() {
        this(1000L);
    }

    public WorkerThread(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public abstract void doWork();

    /** Stops the loop and waits for the thread to end. */
    public void blockingFinish() throws InterruptedException {
        running.set(false);
        interrupt();
        join();
    }

    @Override
    public void run() {
        while (running.get()) {
            try {
                doWork();
            } catch (RuntimeException e) {
                Logger2.warn("WorkerThread", "Work failed", e);
            }
            try {
                Thread.sleep(intervalMillis);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
