package app.journey;

/** A change of the pause state. */
public enum PauseAction {
    PAUSE,
    RESUME
}
