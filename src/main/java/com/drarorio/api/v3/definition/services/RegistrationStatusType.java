package com.drarorio.api.v3.definition.services;

import org.apache.thrift.TEnum;

/** A status of a registration request. */
public enum RegistrationStatusType implements TEnum {
  /** Registration was new and successful */
  SUCCESS_NEW(1),
  /** Registration was renewed and successful */
  SUCCESS_RENEWED(2),
  /** Registration attempt was a failure */
  FAILURE(3),
  /** Registration attempt failed because it was not available */
  FAILURE_BECAUSE_NOT_AVAILABLE(4);

  /**
   * Thrift integer sent on the wire. Values run from 1 to 4, with no zero.
   */
  private final int value;

  private RegistrationStatusType(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
