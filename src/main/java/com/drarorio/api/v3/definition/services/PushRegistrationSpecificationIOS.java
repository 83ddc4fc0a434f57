/*
 * Describes an iOS push registration as a Thrift struct that carries no fields.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class PushRegistrationSpecificationIOS extends ThriftStruct {
  /**
   * Empty, so fieldNames reports no fields.
   */
  private static final String[] FIELDS = {};

  public PushRegistrationSpecificationIOS() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
