/*
 * Maps the rounding modes to fixed Thrift wire numbers 0 to 3 and back.
 */
package com.drarorio.api.v3.definition.services;

public enum RoundingMethod implements org.apache.thrift.TEnum {
  NONE(0),
  ROUND(1),
  FLOOR(2),
  CEIL(3);

  private final int value;

  private RoundingMethod(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static RoundingMethod findByValue(int value) {
    // Scans all four constants in turn, so an unknown number such as 7 yields null rather than an
    // exception.
    for (RoundingMethod v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
