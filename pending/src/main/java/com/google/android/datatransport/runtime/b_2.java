/*
 * Encodes a GlobalMetrics value, whose only field, storageMetrics, goes to the context under
 * descriptor b with tag 1. The static instance a is the one shared encoder, and the descriptor is
 * built once at class load.
 */
package com.google.android.datatransport.runtime;

import java.io.IOException;
import java.util.HashMap;

import app.locale.TextFormatter;
import metrics.GlobalMetrics;
import metrics.StorageMetrics;
import protobuf.Protobuf;
import protobuf.ProtobufBuilder;
import schema.field.FieldDescriptor;
import schema.field.ObjectEncoder;
import schema.field.ObjectEncoderContext;
import util.KeyBuilder;

public final class b_2 implements ObjectEncoder {
  public static final b_2 a = new b_2();
  public static final FieldDescriptor b;

  static {
    ProtobufBuilder storageMetricsTag = new ProtobufBuilder();
    storageMetricsTag.tag = 1;
    HashMap storageMetricsProperties = TextFormatter.mapOf(Protobuf.class, storageMetricsTag.build());
    b = new FieldDescriptor("storageMetrics", KeyBuilder.copyOf(storageMetricsProperties));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    GlobalMetrics globalMetrics = (GlobalMetrics) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
    StorageMetrics storageMetrics = globalMetrics.storageMetrics;
    objectEncoderContext.add(b, storageMetrics);
  }
}
