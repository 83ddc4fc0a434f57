/*
 * Maps PauseMode and PauseAction to and from the integer codes stored in the Pauses table. The
 * DAO's statement binding and the three cursor readers call these static methods.
 */
package com.tallalor;

import app.journey.PauseAction;
import app.journey.PauseMode;
import kotlin.NoWhenBranchMatchedException;

/* Stored codes: PAUSE/AUTO = 0, RESUME/MANUAL = 1. */
public final class PauseConverters {
    public static PauseAction toPauseActionType(Integer code) {
        // Null or any code other than 0 and 1 (say 5) gives null, and the readers reject that with
        // IllegalStateException.
        return (code != null && code.intValue() == 0) ? PauseAction.PAUSE : (code != null && code.intValue() == 1) ? PauseAction.RESUME : null;
    }

    public static Integer fromPauseType(PauseMode pauseMode) {
        int actionValue = 0;
        if (pauseMode == null) {
            // A null mode returns null, which callers bind as SQL NULL.
            return null;
        }
        switch (pauseMode) {
            case AUTO:
                actionValue = 0;
                break;
            case MANUAL:
                actionValue = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Integer.valueOf(actionValue);
    }

    public static PauseMode toPauseType(Integer code) {
        return (code != null && code.intValue() == 0) ? PauseMode.AUTO : (code != null && code.intValue() == 1) ? PauseMode.MANUAL : null;
    }
}
