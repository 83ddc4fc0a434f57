/*
 * Two-constant Thrift enum mapping each constant to its int wire value and back.
 */
package com.drarorio.api.v3.definition.services;

public enum JourneyDataFormat implements org.apache.thrift.TEnum {
  STANDARD(0),
  GEOFEATURE(1);

  private final int value;

  private JourneyDataFormat(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static JourneyDataFormat findByValue(int value) {
    // Linear scan over values(); findByValue(1) returns GEOFEATURE, while 2 or -1 match nothing.
    for (JourneyDataFormat v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
