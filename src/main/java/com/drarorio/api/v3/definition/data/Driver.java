/*
 * Struct pairing a driver id with a policy id, both strings that stay null until assigned.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class Driver extends ThriftStruct {
  private static final String[] FIELDS = {"driverId", "policyId"};

  public String driverId;
  public String policyId;

  public Driver() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
