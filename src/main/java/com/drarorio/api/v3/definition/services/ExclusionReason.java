package com.drarorio.api.v3.definition.services;

/** Why a journey does not count: another person's, after the trial, or void. */
public enum ExclusionReason implements org.apache.thrift.TEnum {
  FOREIGN_JOURNEY(1), TRIAL_COMPLETE(2), VOID_JOURNEY(3);

  private final int value;

  private ExclusionReason(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ExclusionReason findByValue(int value) {
    for (ExclusionReason v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
