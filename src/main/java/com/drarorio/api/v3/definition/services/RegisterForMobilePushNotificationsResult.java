/*
 * Carries the status of a mobile push registration as a single-field Thrift struct.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class RegisterForMobilePushNotificationsResult extends ThriftStruct {
  private static final String[] FIELDS = {"status"};

  public RegistrationStatusType status;

  public RegisterForMobilePushNotificationsResult() {
  }

  public boolean isSetStatus() {
    // False on a new instance, because the constructor leaves status null.
    return status != null;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
