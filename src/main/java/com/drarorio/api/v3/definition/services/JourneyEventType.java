/*
 * Thrift enum of six event kinds, with wire values 1 to 6.
 */
package com.drarorio.api.v3.definition.services;

/** Kind of a driving event of a journey. */
public enum JourneyEventType implements org.apache.thrift.TEnum {
  ACCELERATION(1), BRAKING(2), CALL_STARTED(3), CALL_ENDED(4), CORNERING_LEFT(5), CORNERING_RIGHT(6);

  private final int value;

  private JourneyEventType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Linear scan; findByValue(5) gives CORNERING_LEFT, and 0 gives null because numbering starts at
   * 1.
   */
  public static JourneyEventType findByValue(int value) {
    for (JourneyEventType v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
