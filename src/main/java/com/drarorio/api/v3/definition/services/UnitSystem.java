/*
 * Gives three unit-system constants the fixed Thrift wire values 1, 2 and 3, with a reverse lookup
 * by value.
 */
package com.drarorio.api.v3.definition.services;

public enum UnitSystem implements org.apache.thrift.TEnum {
  AUTO(1),
  IMPERIAL(2),
  METRIC(3);

  private final int value;

  private UnitSystem(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static UnitSystem findByValue(int value) {
    // A linear scan, so 0 or any value above 3 matches nothing.
    for (UnitSystem v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
