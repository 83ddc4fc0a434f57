/*
 * Union whose alternative 1 is a Credentials and alternative 2 an SDKCredentials; it is built
 * through the two static factories, or left empty by the public constructor.
 */
package com.drarorio.api.v3.definition.data;

import java.lang.reflect.Type;

import com.drarorio.api.v3.definition.ThriftUnion;

/** How a login identifies itself: app credentials or SDK credentials. */
public class AuthenticationCredentials extends ThriftUnion {
  private static final String[] FIELDS = {"credentials", "sdkCredentials"};
  /**
   * Must stay aligned with FIELDS: index 0 is id 1 and index 1 is id 2, matching the ids that the
   * factories and getters pass.
   */
  private static final Type[] TYPES = {Credentials.class, SDKCredentials.class};

  public AuthenticationCredentials() {
  }

  private AuthenticationCredentials(int fieldId, Object value) {
    super(fieldId, value);
  }

  public static AuthenticationCredentials forCredentials(Credentials value) {
    return new AuthenticationCredentials(1, value);
  }

  public Credentials getCredentials() {
    // Returns null when the SDK credentials are set instead.
    return (Credentials) valueOf(1);
  }

  public static AuthenticationCredentials forSdkCredentials(SDKCredentials value) {
    return new AuthenticationCredentials(2, value);
  }

  public SDKCredentials getSdkCredentials() {
    return (SDKCredentials) valueOf(2);
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }

  @Override
  protected Type[] fieldTypes() {
    return TYPES;
  }
}
