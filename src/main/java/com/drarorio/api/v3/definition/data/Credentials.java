/*
 * Login credentials: an app id, a Service, a username and a password, with the names in FIELDS
 * matching the public fields. The empty constructor leaves all four null.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class Credentials extends ThriftStruct {
  private static final String[] FIELDS = {"appId", "service", "username", "password"};

  public String appId;
  public Service service;
  public String username;
  public String password;

  public Credentials() {
  }

  public Credentials(String appId, Service service, String username, String password) {
    this.appId = appId;
    this.service = service;
    this.username = username;
    this.password = password;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
