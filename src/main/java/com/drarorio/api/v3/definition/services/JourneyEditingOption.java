/*
 * Thrift enum of two editing modes, each tied to an int wire value.
 */
package com.drarorio.api.v3.definition.services;

public enum JourneyEditingOption implements org.apache.thrift.TEnum {
  ALL_JOURNEY_TYPES(0),
  DRIVING_OR_NOT_DRIVING(1);

  private final int value;

  private JourneyEditingOption(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static JourneyEditingOption findByValue(int value) {
    // Scans values(); findByValue(0) gives ALL_JOURNEY_TYPES, and values other than 0 and 1 match
    // nothing.
    for (JourneyEditingOption v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
