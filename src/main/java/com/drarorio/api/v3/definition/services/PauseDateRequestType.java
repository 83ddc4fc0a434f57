package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class PauseDateRequestType extends ThriftStruct {
  private static final String[] FIELDS = {"deviceIds", "fromDate", "toDate"};

  public java.util.List<String> deviceIds;
  public long fromDate;
  public long toDate;

  public PauseDateRequestType() {
  }

  // Primitive fields are always written, so each is set once assigned.
  public void setFromDateIsSet() {
  }

  public void setToDateIsSet() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
