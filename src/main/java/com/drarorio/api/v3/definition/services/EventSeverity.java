/*
 * Severity levels, each bound to a fixed Thrift integer code from 1 to 5, which findByValue maps
 * back to its constant.
 */
package com.drarorio.api.v3.definition.services;

/** How strong a driving event was. */
public enum EventSeverity implements org.apache.thrift.TEnum {
  LIGHT(1), MEDIUM(2), HIGH(3), HARSH(4), EXTREME(5);

  private final int value;

  private EventSeverity(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static EventSeverity findByValue(int value) {
    for (EventSeverity v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    // A code with no matching constant, such as 0 or 6, yields null rather than an exception.
    return null;
  }
}
