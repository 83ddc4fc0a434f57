/*
 * Formats java.util.logging records as "time | LEVEL: message" plus a newline, with time as d/M/y
 * HH:mm:ss.SSS in the UK locale. Each thread gets its own SimpleDateFormat, since that class isn't
 * thread-safe; RotatingLogFile reuses the same per-thread format for its "time: message" prefix.
 */
package com.obtalix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class TimestampFormatter extends Formatter {
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public final SimpleDateFormat initialValue() {
            return new SimpleDateFormat("d/M/y HH:mm:ss.SSS", Locale.UK);
        }
    };

    public static String formatLine(String level, String message, Date date) {
        String time;
        SimpleDateFormat simpleDateFormat = dateFormat.get();
        if (simpleDateFormat != null) {
            time = simpleDateFormat.format(date);
        } else {
            time = "No time formatter available";
        }
        return time + " | " + level + ": " + message + "\n";
    }

    @Override
    public final String format(LogRecord logRecord) {
        return formatLine(logRecord.getLevel().getName(), formatMessage(logRecord), new Date(logRecord.getMillis()));
    }
}
