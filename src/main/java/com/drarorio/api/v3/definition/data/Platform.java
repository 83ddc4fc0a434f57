/*
 * Thrift enum for the two client platforms, with wire values 1 and 2.
 */
package com.drarorio.api.v3.definition.data;

public enum Platform implements org.apache.thrift.TEnum {
  ANDROID(1),
  IOS(2);

  private final int value;

  private Platform(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static Platform findByValue(int value) {
    // No constant has value 0, so 0, like any value above 2, returns null.
    for (Platform v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
