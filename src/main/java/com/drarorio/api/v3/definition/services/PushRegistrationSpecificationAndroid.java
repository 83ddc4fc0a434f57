/*
 * Holds an Android push registration, a device token and a notification type, as a Thrift struct
 * that reports its two field names from one shared array.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class PushRegistrationSpecificationAndroid extends ThriftStruct {
  private static final String[] FIELDS = {"deviceId", "pushNotificationType"};

  /** The push token of this device. */
  public String deviceId;
  public PushNotificationType pushNotificationType;

  public PushRegistrationSpecificationAndroid() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
