/*
 * SDK login credentials: an API key, a user identifier and a password, set together by the
 * three-argument constructor or left null by the empty one.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class SDKCredentials extends ThriftStruct {
  private static final String[] FIELDS = {"apiKey", "userIdentifier", "password"};

  public String apiKey;
  public String userIdentifier;
  public String password;

  public SDKCredentials() {
  }

  public SDKCredentials(String apiKey, String userIdentifier, String password) {
    this.apiKey = apiKey;
    this.userIdentifier = userIdentifier;
    this.password = password;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
