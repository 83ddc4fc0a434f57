package pause;

/** Why a pause in the legacy PauseRecord table ended (column pause_end_cause). */
public enum PauseEndCause {
    NONE(0),
    USER(1),
    EXPIRED(2),
    BATTERY(3);

    private final int value;

    PauseEndCause(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The cause stored as {@code value}; an unknown code reads as NONE. */
    public static PauseEndCause fromValue(int value) {
        for (PauseEndCause cause : values()) {
            if (cause.value == value) return cause;
        }
        return NONE;
    }
}
