package pause;

/**
 * The codes the legacy SDK database stored in its PauseRecord table: PauseDirtySyncedType
 * (DIRTY/SYNCED), PauseAutoManualType (AUTO/MANUAL) and PauseActionType (PAUSE/RESUME).
 */
public enum PauseType2 {
    DIRTY(0),
    SYNCED(1),
    AUTO(0),
    MANUAL(1),
    PAUSE(0),
    RESUME(1);

    private final int value;

    PauseType2(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
