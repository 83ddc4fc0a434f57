/*
 * Struct with a single field, passwordlessType, which starts null; fieldNames() gives ThriftStruct
 * that one name.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class PasswordlessConfig extends ThriftStruct {
  private static final String[] FIELDS = {"passwordlessType"};

  public PasswordlessType passwordlessType;

  public PasswordlessConfig() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
