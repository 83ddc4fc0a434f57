/*
 * Maps the five score-history targets to fixed Thrift wire numbers 0 to 4 and back.
 */
package com.drarorio.api.v3.definition.services;

public enum ScoreHistoryTarget implements org.apache.thrift.TEnum {
  POLICY(0),
  DRIVER(1),
  USER(2),
  VEHICLE(3),
  DEVICE(4);

  private final int value;

  private ScoreHistoryTarget(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static ScoreHistoryTarget findByValue(int value) {
    // Returns null for any number not declared, for example 5.
    for (ScoreHistoryTarget v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
