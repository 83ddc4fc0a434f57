package app.wakeup;

/** Told when a wake-up registered through WakeUpHandler fires. */
public interface CompletionListener {
    void onComplete();
}
