package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class RegisterForMobilePushNotificationsResult extends ThriftStruct {
  private static final String[] FIELDS = {};

  public RegisterForMobilePushNotificationsResult() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
