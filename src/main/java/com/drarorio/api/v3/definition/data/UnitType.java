/*
 * Enumerates four unit codes, each tied to a fixed integer that getValue returns for Thrift
 * encoding.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum UnitType implements TEnum {

  TRB(1),

  TMO(2),

  APP(3),

  BLE(4);

  private final int value;

  private UnitType(final int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }

}
