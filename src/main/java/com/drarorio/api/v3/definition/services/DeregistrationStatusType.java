/*
 * Enumerates the two deregistration outcomes with the integer codes sent on the wire, 1 and 2.
 */
package com.drarorio.api.v3.definition.services;

import org.apache.thrift.TEnum;

public enum DeregistrationStatusType implements TEnum {
   SUCCESS(1),
   FAILURE(2);

   private final int value;

   public final int getValue() {
      return this.value;
   }

   private DeregistrationStatusType(int value) {
      this.value = value;
   }
}
