/*
 * Thrift enum of three installation states, with wire values 1 to 3.
 */
package com.drarorio.api.v3.definition.data;

public enum InstallationStatus implements org.apache.thrift.TEnum {
  INSTALLED(1),
  NOT_INSTALLED(2),
  INCOMPATIBLE(3);

  private final int value;

  private InstallationStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static InstallationStatus findByValue(int value) {
    // Linear scan over the constants; an unknown value such as 0 or 4 gives null instead of
    // throwing.
    for (InstallationStatus v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
