/*
 * Maps each distance unit to the integer Thrift puts on the wire. getValue gives a constant's
 * number, and findByValue scans the constants to turn a number back.
 */
package com.drarorio.api.v3.definition.services;

public enum DistanceUnits implements org.apache.thrift.TEnum {
  /**
   * These numbers are the encoding on the wire, so changing one stops findByValue from decoding
   * data written with the old number.
   */
  MILES(1),
  KM(2);

  private final int value;

  private DistanceUnits(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static DistanceUnits findByValue(int value) {
    for (DistanceUnits v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
