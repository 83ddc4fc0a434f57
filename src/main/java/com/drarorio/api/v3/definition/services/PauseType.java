/*
 * Enum of the two pause kinds, AUTO and MANUAL, carried on the wire as 0 and 1.
 */
package com.drarorio.api.v3.definition.services;

public enum PauseType implements org.apache.thrift.TEnum {
  AUTO(0),
  MANUAL(1);

  private final int value;

  private PauseType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static PauseType findByValue(int value) {
    // Linear scan over the constants; findByValue(2) matches neither and falls through.
    for (PauseType v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
