package app.journey;

/** Whether a pause of recording was started by the SDK or by the user. */
public enum PauseMode {
    AUTO,
    MANUAL
}
