/*
 * Lists provider event kinds with their Thrift wire numbers 1 to 11, which
 * ProviderEventStandardScheme.read maps back through its own switch.
 */
package com.drarorio.api.v3.definition.data;

import org.apache.thrift.TEnum;

public enum ProviderEventType implements TEnum {
   ACTIVE(1),
   CANCELLATION(2),
   CHASE1(3),
   CHASE2(4),
   CHASE3(5),
   DISPATCHED(6),
   INACTIVE(7),
   INCOMPATIBLE(8),
   PENDING(9),
   QUERY(10),
   RETURNED(11);

   private final int value;

   private ProviderEventType(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
