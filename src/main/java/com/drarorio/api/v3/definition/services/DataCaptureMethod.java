/*
 * Lists the two data capture modes along with the integer codes used for them over Thrift.
 */
package com.drarorio.api.v3.definition.services;

import org.apache.thrift.TEnum;

public enum DataCaptureMethod
  implements TEnum
{
  HYBRID(1), 
   DEVICE_ONLY(2);

  private final int value;

  private DataCaptureMethod(int value) {
    this.value = value;
  }

  public final int getValue()
  {
    return this.value;
  }
}
