/*
 * Encodes an o_2 value as one field named clientMetrics, taking the value from its a() method.
 * Unlike the sibling encoders, this descriptor is made from the name alone, with no tag set here.
 */
package com.google.android.datatransport.runtime;

import java.io.IOException;

import schema.field.FieldDescriptor;
import schema.field.ObjectEncoder;
import schema.field.ObjectEncoderContext;

public final class e_2 implements ObjectEncoder {
  public static final e_2 a = new e_2();
  public static final FieldDescriptor b = FieldDescriptor.of("clientMetrics");

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    o_2 holder = (o_2) o;
    ((ObjectEncoderContext) o1).add(b, holder.a());
  }
}
