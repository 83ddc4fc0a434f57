/*
 * Lists three roles with Thrift wire numbers 0 to 2, exposed through getValue.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum Role implements TEnum {
   DRIVER(0),
   MANAGER(1),
   SUPERVISOR(2);

   private final int value;

   private Role(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
