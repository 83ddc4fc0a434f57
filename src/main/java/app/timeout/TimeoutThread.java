/*
 * Runs a one-shot timer on its own thread, which the constructor starts. The thread calls
 * onTimeout on the target unless the latch is counted down before timeoutMillis elapse. The target
 * is held weakly, so a pending timer does not keep it alive. An interrupt during the wait also
 * fires the timeout.
 */
package app.timeout;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutThread extends Thread {
    public final WeakReference<TimeoutTarget> iTarget;
    public final long iTimeoutMillis;
    public final CountDownLatch iLatch;
    public boolean iTimedOut = false;

    public TimeoutThread(TimeoutTarget target, long timeoutMillis) {
        this.iTarget = new WeakReference<>(target);
        this.iTimeoutMillis = timeoutMillis;
        this.iLatch = new CountDownLatch(1);
        this.start();
    }

    @Override
    public final void run() {
        WeakReference target = this.iTarget;

        try {
            if (!this.iLatch.await(this.iTimeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutTarget timeoutTarget = (TimeoutTarget) target.get();
                if (timeoutTarget != null) {
                    timeoutTarget.onTimeout();
                    // Set only after onTimeout returns; it stays false if the target was already
                    // collected.
                    this.iTimedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutTarget timeoutTarget = (TimeoutTarget) target.get();
            if (timeoutTarget != null) {
                timeoutTarget.onTimeout();
                this.iTimedOut = true;
            }
        }
    }
}
