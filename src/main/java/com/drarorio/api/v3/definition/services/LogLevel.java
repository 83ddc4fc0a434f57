/*
 * Maps log levels to fixed integer wire values 0 to 5 for Thrift; findByValue reverses the mapping
 * by scanning the constants and returns null for an unknown value such as 6.
 */
package com.drarorio.api.v3.definition.services;

public enum LogLevel implements org.apache.thrift.TEnum {
  OFF(0),
  DEBUG(1),
  INFO(2),
  WARNING(3),
  ERROR(4),
  VERBOSE(5);

  private final int value;

  private LogLevel(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static LogLevel findByValue(int value) {
    for (LogLevel v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
