package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import com.drarorio.api.v3.definition.data.JourneyTag;

public class UpdateJourneyTagRequest extends ThriftStruct {
  /** Field ids 1 and 2, in the order the repository sets them. */
  private static final String[] FIELDS = {"journeyId", "tag"};

  public String journeyId;
  public JourneyTag tag;

  public UpdateJourneyTagRequest() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
