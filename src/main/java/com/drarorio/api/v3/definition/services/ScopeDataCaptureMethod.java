/*
 * Lists three data capture methods, each tied to the integer 0, 1 or 2 that getValue returns.
 */
package com.drarorio.api.v3.definition.services;

import org.apache.thrift.TEnum;

public enum ScopeDataCaptureMethod implements TEnum {
  MOBILE(0),
  HYBRID_CAPABLE(1),
  API(2);

  private final int value;

  private ScopeDataCaptureMethod(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }
}
