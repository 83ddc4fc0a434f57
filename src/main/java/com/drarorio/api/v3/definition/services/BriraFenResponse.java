/*
 * Wraps a list of AppCommand values, which the constructor and getCommands() store and return as
 * the same reference.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import java.util.List;

/** Result of ServiceApi.retrieveBriraFen: the app commands. */
public class BriraFenResponse extends ThriftStruct {
  private static final String[] FIELDS = {"commands"};

  /**
   * Null means unset, as isSetCommands() reports, while an empty list counts as set.
   */
  public List<AppCommand> commands;

  public BriraFenResponse() {
  }

  public BriraFenResponse(List<AppCommand> commands) {
    this.commands = commands;
  }

  public boolean isSetCommands() {
    return commands != null;
  }

  public List<AppCommand> getCommands() {
    return commands;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
