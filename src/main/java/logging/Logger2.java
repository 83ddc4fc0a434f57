package logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The telematics SDK's logger. Levels follow android.util.Log (2 verbose ... 7 assert; 8 is the
 * SDK's always-on level); a message is written when its level reaches the threshold, which the
 * "log_level_verbose_override" preference lowers to verbose.
 */
public final class Logger2 {

    /** SDK level to android.util.Log priority. */
    public static final Map<Integer, Integer> priorityMap = new HashMap<>();
    /** Directory under the app's files that holds the SDK's logs; empty before initialise. */
    public static String basePath = "";
    public static boolean encryptionEnabled;
    private static volatile int threshold = Log.INFO;

    static {
        for (int level = Log.VERBOSE; level <= Log.ASSERT; level++) {
            priorityMap.put(level, level);
        }
        priorityMap.put(8, Log.INFO);
    }

    private Logger2() {
    }

    /** Sets the log directory from the context; {@code encrypt} turns on encrypted log files. */
    public static synchronized void initialise(Context context, boolean fileLogging, boolean encrypt) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        if (fileLogging && basePath.isEmpty()) {
            basePath = new File(context.getFilesDir(), "logs").getAbsolutePath();
        }
        encryptionEnabled = encrypt;
    }

    public static String getLogDirectory() {
        return basePath;
    }

    /** Re-reads the verbose override from the SDK's preferences. */
    public static void applyLogLevel(android.content.SharedPreferences preferences, boolean verboseDefault) {
        threshold = preferences.getBoolean("log_level_verbose_override", verboseDefault) ? Log.VERBOSE : Log.INFO;
    }

    public static boolean isLoggable(int level) {
        return level >= threshold;
    }

    public static boolean isLoggable(String tag, int level) {
        return isLoggable(level);
    }

    public static void write(int priority, int level, String tag, String message, Throwable throwable) {
        if (isLoggable(level)) {
            Log.println(priority, tag, throwable == null ? String.valueOf(message) : message + '\n' + Log.getStackTraceString(throwable));
        }
    }

    private static void at(int level, String tag, String message, Throwable throwable) {
        write(priorityMap.getOrDefault(level, Log.INFO), level, tag, message, throwable);
    }

    public static void verbose(String tag, String message) {
        at(Log.VERBOSE, tag, message, null);
    }

    public static void debug(String tag, String message) {
        at(Log.DEBUG, tag, message, null);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        at(Log.DEBUG, tag, message, throwable);
    }

    public static void info(String tag, String message) {
        at(Log.INFO, tag, message, null);
    }

    public static void info(String tag, String message, Throwable throwable) {
        at(Log.INFO, tag, message, throwable);
    }

    /** An event worth keeping in the log whatever the threshold. */
    public static void log(String tag, String message) {
        at(8, tag, message, null);
    }

    public static void log(String tag, String message, Throwable throwable) {
        at(8, tag, message, throwable);
    }

    /** A message at the given SDK level. */
    public static void log(int level, String tag, String message) {
        at(level, tag, message, null);
    }

    /** A message with an explicit android.util.Log priority and SDK level. */
    public static void log(int priority, int level, String tag, String message, Throwable throwable) {
        write(priority, level, tag, message, throwable);
    }

    public static void notice(String tag, String message) {
        at(8, tag, message, null);
    }

    public static void notice(String tag, String message, Throwable throwable) {
        at(8, tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        at(Log.WARN, tag, message, null);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        at(Log.WARN, tag, message, throwable);
    }

    public static void error(String tag, String message) {
        at(Log.ERROR, tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        at(Log.ERROR, tag, message, throwable);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        at(Log.ERROR, tag, message, throwable);
    }

    public static void critical(String tag, String message) {
        at(Log.ASSERT, tag, message, null);
    }

    public static void critical(String tag, String message, Throwable throwable) {
        at(Log.ASSERT, tag, message, throwable);
    }
}
