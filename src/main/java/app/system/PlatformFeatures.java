package app.system;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PlatformFeatures {
    // ================================================================
    //  Cached platform capability flags
    // ================================================================

    /**
     * null = unchecked, otherwise whether the watch hardware feature is present.
     */
    public static Boolean hasWatchFeature;
    /**
     * null = unchecked, otherwise whether the {@code cn.google} system feature is present.
     */
    public static Boolean hasCnGoogleFeature;
    /** Further cached feature flag. */
    public static Boolean thirdFeatureCache;
    /** Further cached feature flag. */
    public static Boolean fourthFeatureCache;

    // ================================================================
    //  isSupported()
    // ================================================================

    /**
     * Checks the watch and {@code cn.google} system features against the SDK level.
     *
     * <p>Returns {@code true} on a device with the watch hardware feature below API 24, or on a
     * device with the {@code cn.google} feature that is below API 26 or at API 30 and above.</p>
     *
     * <p>Both feature lookups are cached independently so the check is performed only once
     * per process lifetime.</p>
     *
     * @param context any context referencing the current package
     * @return {@code true} if one of the above configurations applies; {@code false} otherwise
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isSupported(Context context) {
        // Both feature flags are static and cached, so each feature is checked once per process
        // after it has first resolved.
        final PackageManager pm = context.getPackageManager();

        // Cache the watch hardware feature
        if (hasWatchFeature == null) {
            hasWatchFeature = pm.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }
        // With the watch feature present below API 24 (N), the method returns true without
        // checking cn.google.
        if (!hasWatchFeature || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Cache the cn.google system feature
            if (hasCnGoogleFeature == null) {
                hasCnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
            }
            // && binds tighter than ||, so this returns false when cn.google is absent or the SDK
            // is in [26, 30). For example, cn.google at API 27 gives false, and at API 30 gives
            // true.
            if (!hasCnGoogleFeature || VersionCheck.isOreoOrLater() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
        }

        return true;
    }
}
