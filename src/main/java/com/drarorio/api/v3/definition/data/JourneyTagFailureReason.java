/*
 * Thrift enum of three reasons a journey tag failed, with wire values 0 to 2.
 */
package com.drarorio.api.v3.definition.data;

public enum JourneyTagFailureReason implements org.apache.thrift.TEnum {
  TAG_PERIOD_TIMEOUT(0),
  TAG_LOCKED(1),
  UNSPECIFIED(2);

  private final int value;

  private JourneyTagFailureReason(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static JourneyTagFailureReason findByValue(int value) {
    // Scans all three constants; a value such as 3 matches none and gives null.
    for (JourneyTagFailureReason v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
