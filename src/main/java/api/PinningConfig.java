package api;

import java.util.Collections;
import java.util.Set;

/** The SSL public-key pins (base64 SHA-256 of the keys) set by the SDK provider, and their revision. */
public final class PinningConfig {
    public static int revision = 1;
    public static Set<String> pinnedKeys = Collections.emptySet();

    private PinningConfig() {
    }
}
