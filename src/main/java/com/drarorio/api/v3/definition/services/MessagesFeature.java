/*
 * Thrift struct with no fields: fieldNames hands the ThriftStruct base an empty name list.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class MessagesFeature extends ThriftStruct {
  private static final String[] FIELDS = {};

  public MessagesFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
