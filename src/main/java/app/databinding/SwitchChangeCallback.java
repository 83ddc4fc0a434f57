package app.databinding;

/** Receives the new checked state of a consent switch. */
public interface SwitchChangeCallback {
    void invoke(Boolean checked);
}
