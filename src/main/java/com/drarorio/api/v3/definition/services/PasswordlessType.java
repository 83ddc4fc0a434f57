/*
 * Enum of passwordless delivery kinds, each tied to a fixed integer wire value, with a lookup from
 * wire value back to constant.
 */
package com.drarorio.api.v3.definition.services;

/** How a passwordless login sends its code. */
public enum PasswordlessType implements org.apache.thrift.TEnum {
  SMS(1), EMAIL(2);

  private final int value;

  private PasswordlessType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PasswordlessType findByValue(int value) {
    for (PasswordlessType v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    // Values outside 1 and 2, such as 0, give null rather than an exception.
    return null;
  }
}
