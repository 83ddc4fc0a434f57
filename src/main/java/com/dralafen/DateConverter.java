/*
 * Converts a Date to epoch milliseconds and back, passing null through in both directions; both
 * methods are static and keep no state.
 */
package com.dralafen;

import java.util.Date;

public final class DateConverter {
  public static Long toTimestamp(Date value) {
    return value != null ? Long.valueOf(value.getTime()) : null;
  }

  public static Date fromTimestamp(Long value) {
    return value != null ? new Date(value.longValue()) : null;
  }
}
