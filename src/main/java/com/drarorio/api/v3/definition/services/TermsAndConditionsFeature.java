/*
 * Defines a field-less struct: fieldNames() hands the ThriftStruct base an empty array.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class TermsAndConditionsFeature extends ThriftStruct {
  private static final String[] FIELDS = {};

  public TermsAndConditionsFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
