/*
 * Response to an upload request, holding a single CydeToUploadStatus that stays null until
 * assigned.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class CydeToUploadResponse extends ThriftStruct {
  private static final String[] FIELDS = {"uploadStatus"};

  public CydeToUploadStatus uploadStatus;

  public CydeToUploadResponse() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
