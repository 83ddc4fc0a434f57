package app.constants;

import java.util.Calendar;

public final class DateConstants {

    public static final int DEFAULT_FLAG;
    /**
     * All fields are set to midnight; computed once at class load in the default time zone,
     * so the value depends on that zone.
     */
    public static final long FAR_FUTURE_MILLIS;

    static {
        DEFAULT_FLAG = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 3000);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        FAR_FUTURE_MILLIS = calendar.getTimeInMillis();

    }

}
