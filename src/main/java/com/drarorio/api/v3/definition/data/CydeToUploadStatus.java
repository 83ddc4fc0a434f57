package com.drarorio.api.v3.definition.data;

/** Outcome of Journeys.uploadCydeTo for one journey part (CydeToUploadResponse.uploadStatus). */
public enum CydeToUploadStatus implements org.apache.thrift.TEnum {
  OK(1),
  UPLOAD_ALREADY_IN_PROGRESS(2);

  private final int value;

  private CydeToUploadStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static CydeToUploadStatus findByValue(int value) {
    for (CydeToUploadStatus v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
