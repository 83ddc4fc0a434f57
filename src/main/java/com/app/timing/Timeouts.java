/*
 * Shared time limit: ten minutes, which is 600000 milliseconds.
 */
package com.app.timing;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {
    public static final long TEN_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(10);
}
