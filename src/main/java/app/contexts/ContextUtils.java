package app.contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The Hilt fragment bases ask, under several names, whether the fragment getContext() fix is
 * disabled for the app (then getContext() may return the wrapper before attach).
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) { return isGetContextFixDisabled(context); }

    public static boolean isValidContext(Context context) { return isGetContextFixDisabled(context); }

    public static boolean isContextValid(Context context) { return isGetContextFixDisabled(context); }

    public static boolean isContextFixDisabled(Context context) { return isGetContextFixDisabled(context); }

    public static boolean isInjectedContext(Context context) { return isGetContextFixDisabled(context); }

    public static boolean isComponentContext(Context context) { return isGetContextFixDisabled(context); }

    public static boolean isGetContextFallbackDisabled(Context context) { return isGetContextFixDisabled(context); }

    public static boolean checkBaseContext(Context context) { return isGetContextFixDisabled(context); }

    public static boolean hasHiltContext(Context context) { return isGetContextFixDisabled(context); }

    public static boolean shouldDisableGetContext(Context context) { return isGetContextFixDisabled(context); }
}
