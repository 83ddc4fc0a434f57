/*
 * Response holding a list of Driver; isSetDrivers only checks for a non-null list, so an empty
 * list counts as set.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class DriversResponse extends ThriftStruct {
  private static final String[] FIELDS = {"drivers"};

  public java.util.List<Driver> drivers;

  public DriversResponse() {
  }

  public boolean isSetDrivers() {
    return drivers != null;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
