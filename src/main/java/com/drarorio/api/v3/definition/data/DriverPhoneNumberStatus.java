package com.drarorio.api.v3.definition.data;

/**
 * Tracks the validation state of a driver's phone number: not validated, being validated or valid
 */
public enum DriverPhoneNumberStatus implements org.apache.thrift.TEnum {
  /**
   * Numbers 0 to 2 travel via getValue, so renumbering changes the meaning of existing serialized
   * data.
   */
  NOT_VALIDATED(0),
  VALIDATING(1),
  VALID(2);

  private final int value;

  private DriverPhoneNumberStatus(int value) {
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
