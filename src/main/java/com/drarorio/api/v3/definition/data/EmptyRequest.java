/*
 * Request struct whose field list is empty, so an instance carries nothing.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class EmptyRequest extends ThriftStruct {
  private static final String[] FIELDS = {};

  public EmptyRequest() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
