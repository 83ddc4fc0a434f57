/*
 * Declares a struct with no fields, because the empty FIELDS array is what fieldNames() returns.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class T2PDriverBehaviourMatrix extends ThriftStruct {
  private static final String[] FIELDS = {};

  public T2PDriverBehaviourMatrix() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
