/*
 * Maps each backend command to a fixed integer that getValue() returns and findByValue() looks up.
 */
package com.drarorio.api.v3.definition.services;

/** A backend command to the app (AppCommandHandler dispatches on the ordinal). */
public enum Command implements org.apache.thrift.TEnum {
  RETRIEVE_SERVICE_CONFIGURATION(0), RESET_CACHE_AGES(1), UPLOAD_DIAGNOSTIC_LOGS(2), RESERVED(3), RESET_DISCOUNT(4);

  private final int value;

  private Command(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Scans all constants in order, so a value with no matching constant, such as 5 or -1, yields
   * null.
   */
  public static Command findByValue(int value) {
    for (Command v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
