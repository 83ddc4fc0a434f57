package display;

/** Told of each screen state, as android.view.Display.STATE_ON or STATE_OFF. */
public interface DisplayStateListener {
    void onScreenStateChanged(int state);
}
