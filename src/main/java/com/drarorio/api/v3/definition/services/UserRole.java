/*
 * Gives three user-role constants the wire values 0, 1 and 2, and findByValue turns an integer
 * back into its constant.
 */
package com.drarorio.api.v3.definition.services;

public enum UserRole implements org.apache.thrift.TEnum {
  DRIVER(0),
  SUPERVISOR(1),
  MANAGER(2);

  private final int value;

  private UserRole(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static UserRole findByValue(int value) {
    // The values are distinct, so at most one constant can match.
    for (UserRole v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
