/*
 * Lists three authentication kinds with wire numbers 1 to 3, which PushServiceStandardScheme.read
 * maps back explicitly.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum PushServiceAuthenticationType implements TEnum {
   DEVELOPMENT(1),
   ENTERPRISE(2),
   PRODUCTION(3);

   private final int value;

   private PushServiceAuthenticationType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
