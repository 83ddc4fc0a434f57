/*
 * Each constant gives a logger's file-name prefix, whether its output skips encryption, and
 * whether lines get a timestamp; only SDK_METHOD_CALLS sets the last two. Constructor arguments
 * run (name, disableEncryption, datePrefix).
 */
package com.obtalix;

public enum LogType {
    L_JAVA("melvovik", false, false),
    LIBERTY_MUTUAL_PAIRING_LOG("pairing", false, false),
    ACTIVITY_RECOGNITION_LOG("floactivity", false, false),
    WAKE_UP_MANAGER("wakeupmanager", false, false),
    SDK_METHOD_CALLS("flosdk", true, true),
    DSD_LOG("dsd", false, false),
    CAUGHT_EXCEPTION_LOG("cex", false, false);

    private final boolean datePrefix;
    private final boolean disableEncryption;
    private final String loggerName;

    private LogType(String loggerName, boolean disableEncryption, boolean datePrefix) {
        // An underscore throws while the enum initializes, so every constant's name is free of
        // one.
        if (loggerName.contains("_")) {
            throw new RuntimeException("Logger names may not contain an underscore");
        }
        this.loggerName = loggerName;
        this.disableEncryption = disableEncryption;
        this.datePrefix = datePrefix;
    }

    public final boolean isDisableEncryption() {
        return this.disableEncryption;
    }

    public final boolean isDatePrefix() {
        return this.datePrefix;
    }

    public final String getLoggerName() {
        return this.loggerName;
    }
}
