/*
 * Holds one static map from string keys to WorkerState values, shared process-wide.
 */
package app.wakeup;

import java.util.HashMap;

public abstract class WakeUpRegistry {
    public static final HashMap<String, WorkerState> registry = new HashMap<>();
}
