package app.locale;

import android.content.SharedPreferences;
import android.util.Log;

/** Log lines made of a prefix and a detail, and a one-line boolean preference write. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(String prefix, String detail, String tag) {
        Log.d(tag, prefix + detail);
    }

    public static void logError(String prefix, String detail, String tag) {
        Log.e(tag, prefix + detail);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
