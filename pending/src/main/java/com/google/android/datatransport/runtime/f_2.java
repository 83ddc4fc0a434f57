/*
 * Encodes StorageMetrics as two long values: the current cache size in bytes under tag 1 and the
 * maximum cache size in bytes under tag 2. The descriptors are built once when the class loads,
 * and the shared instance a does the encoding.
 */
package com.google.android.datatransport.runtime;

import java.io.IOException;
import java.util.HashMap;

import app.locale.TextFormatter;
import metrics.StorageMetrics;
import protobuf.Protobuf;
import protobuf.ProtobufBuilder;
import schema.field.FieldDescriptor;
import schema.field.ObjectEncoder;
import schema.field.ObjectEncoderContext;
import util.KeyBuilder;

public final class f_2 implements ObjectEncoder {
  public static final f_2 a = new f_2();
  public static final FieldDescriptor b;
  public static final FieldDescriptor c;

  static {
    ProtobufBuilder currentCacheSizeBytesTag = new ProtobufBuilder();
    currentCacheSizeBytesTag.tag = 1;
    HashMap currentCacheSizeBytesProperties = TextFormatter.mapOf(Protobuf.class, currentCacheSizeBytesTag.build());
    b = new FieldDescriptor("currentCacheSizeBytes", KeyBuilder.copyOf(currentCacheSizeBytesProperties));
    ProtobufBuilder maxCacheSizeBytesTag = new ProtobufBuilder();
    maxCacheSizeBytesTag.tag = 2;
    HashMap maxCacheSizeBytesProperties = TextFormatter.mapOf(Protobuf.class, maxCacheSizeBytesTag.build());
    c = new FieldDescriptor("maxCacheSizeBytes", KeyBuilder.copyOf(maxCacheSizeBytesProperties));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    StorageMetrics storageMetrics = (StorageMetrics) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
    long currentCacheSizeBytes = storageMetrics.currentCacheSizeBytes;
    objectEncoderContext.add(b, currentCacheSizeBytes);
    objectEncoderContext.add(c, storageMetrics.maxCacheSizeBytes);
  }
}
