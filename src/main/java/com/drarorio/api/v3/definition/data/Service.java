package com.drarorio.api.v3.definition.data;

public enum Service implements org.apache.thrift.TEnum {
  APP(0);

  private final int value;

  private Service(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static Service findByValue(int value) {
    for (Service v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
