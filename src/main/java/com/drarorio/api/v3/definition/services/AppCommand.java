package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

/** A command raised by the backend for this app, with the time it was raised. */
public class AppCommand extends ThriftStruct {
  private static final String[] FIELDS = {"command", "raisedAt"};

  public Command command;
  public long raisedAt;

  public AppCommand() {
  }

  public AppCommand(Command command, long raisedAt) {
    this.command = command;
    this.raisedAt = raisedAt;
  }

  public Command getCommand() {
    return command;
  }

  public long getRaisedAt() {
    return raisedAt;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
