package app.screen;

/** Told of each lock-state code: 1 locked, 2 unlocked by the user, 3 not secured. */
public interface ScreenListener {
    void onLockStateChanged(int state);
}
