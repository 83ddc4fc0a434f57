/*
 * Maps the eight score targets to fixed Thrift wire numbers 0 to 7 and back.
 */
package com.drarorio.api.v3.definition.services;

public enum ScoreTarget implements org.apache.thrift.TEnum {
  BADGE(0),
  DEVICE(1),
  DRIVER(2),
  DRIVER_VEHICLE(3),
  JOURNEY(4),
  POLICY(5),
  USER(6),
  VEHICLE(7);

  private final int value;

  private ScoreTarget(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static ScoreTarget findByValue(int value) {
    // findByValue(3) gives DRIVER_VEHICLE, and an undeclared number yields null.
    for (ScoreTarget v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
