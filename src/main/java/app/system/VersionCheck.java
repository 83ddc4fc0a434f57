package app.system;

import android.os.Build;

public final class VersionCheck {
    /**
     * Checks if the current Android version is Oreo or higher.
     * @return {@code true} if the Sdk version is Oreo or higher; {@code false} otherwise.
     */
    public static boolean isOreoOrLater() {
        // Oreo is API 26, the lower bound of the cn.google range PlatformFeatures excludes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true;
        }
        return false;
    }
}
