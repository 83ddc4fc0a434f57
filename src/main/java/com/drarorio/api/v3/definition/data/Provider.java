/*
 * Thrift enum of three providers, with wire values 1 to 3.
 */
package com.drarorio.api.v3.definition.data;

public enum Provider implements org.apache.thrift.TEnum {
  TRACKER(1),
  TRAKM8(2),
  MELVOVIK(3);

  private final int value;

  private Provider(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static Provider findByValue(int value) {
    // Linear scan; values outside 1 to 3 return null, so callers must handle a null result.
    for (Provider v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
