package com.drarorio.api.v3.definition.services;

import org.apache.thrift.TEnum;

/**
 * The integer values, not the names, go on the wire. 1 and 2 must stay fixed.
 */
public enum PushNotificationType implements TEnum {
 GCM(1),
  FCM(2);
 
 private final int value;
 
 private PushNotificationType(int value) {
    this.value = value;
  }
 
 /**
   * Get the integer value of this enum value.
   */
public final int getValue() {
    return value;
  }
}
