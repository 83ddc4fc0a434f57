/*
 * Carries no fields at all, so fieldNames() hands the ThriftStruct base an empty name list.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class BatterySavingFeature extends ThriftStruct {
  private static final String[] FIELDS = {};

  public BatterySavingFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
