/*
 * Maps the five score bands to fixed Thrift wire numbers 0 to 4 and back.
 */
package com.drarorio.api.v3.definition.services;

public enum ScoreBandType implements org.apache.thrift.TEnum {
  NEGATIVE(0),
  NEUTRAL(1),
  POSITIVE(2),
  VERY_NEGATIVE(3),
  VERY_POSITIVE(4);

  private final int value;

  private ScoreBandType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static ScoreBandType findByValue(int value) {
    // findByValue(3) gives VERY_NEGATIVE. Any number outside 0 to 4 yields null, so callers must
    // handle a missing band.
    for (ScoreBandType v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
