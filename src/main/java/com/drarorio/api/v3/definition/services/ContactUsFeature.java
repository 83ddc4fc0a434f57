/*
 * Carries three optional contact strings, phoneNumber, emailAddress and hours, each reported as
 * unset while null.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class ContactUsFeature extends ThriftStruct {
  private static final String[] FIELDS = {"phoneNumber", "emailAddress", "hours"};

  public String phoneNumber;
  public String emailAddress;
  public String hours;

  /**
   * Only null counts as unset here, so an empty string reads as set.
   */
  public boolean isSetPhoneNumber() {
    return phoneNumber != null;
  }

  public boolean isSetEmailAddress() {
    return emailAddress != null;
  }

  public boolean isSetHours() {
    return hours != null;
  }

  public ContactUsFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
