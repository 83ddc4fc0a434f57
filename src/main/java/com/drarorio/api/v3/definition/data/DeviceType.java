package com.drarorio.api.v3.definition.data;

/**
 * Indicates the kind of device in use: a smartphone or tracker hardware.
 */
public enum DeviceType implements org.apache.thrift.TEnum {
  /**
   * Wire values 0 and 1 come from getValue, not ordinal; changing them alters stored meaning.
   */
  SMARTPHONE(0),
  HARDWARE(1);

  private final int value;

  private DeviceType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  @Override
  public final int getValue() {
    return value;
  }
}
