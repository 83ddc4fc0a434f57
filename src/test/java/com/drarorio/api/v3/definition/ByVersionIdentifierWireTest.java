/*
 * Round-trips a version-check request through Thrift's tuple protocol and checks that it reads
 * back equal, once with a device id and once with none. The helper fills every field, writes and
 * reads it with fresh tuple factories, and asserts equality before returning the copy it read.
 */
package com.drarorio.api.v3.definition;

import static org.junit.Assert.assertEquals;

import com.drarorio.api.v3.definition.services.ByVersionIdentifier;
import com.drarorio.api.v3.definition.data.Platform;
import com.drarorio.api.v3.definition.services.VersionIdentifier;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TTupleProtocol;
import org.junit.Test;

/** The version check's request through the tuple protocol, with and without its device id. */
public class ByVersionIdentifierWireTest {

    private static ByVersionIdentifier roundTrip(String deviceId) throws Exception {
        ByVersionIdentifier sent = new ByVersionIdentifier();
        sent.versionIdentifier = new VersionIdentifier();
        sent.versionIdentifier.setFieldValue(VersionIdentifier._Fields.VERSION_CODE, 42);
        sent.platform = Platform.ANDROID;
        sent.languageCode = "it";
        sent.appIdentifier = "default";
        sent.deviceIdentifier = deviceId;
        ByVersionIdentifier received = new ByVersionIdentifier();
        // The tuple protocol writes no field ids, so the writer and the reader must use the same
        // struct layout for this round trip to succeed.
        new TDeserializer(new TTupleProtocol.Factory()).deserialize(received, new TSerializer(new TTupleProtocol.Factory()).serialize(sent));
        assertEquals(sent, received);
        return received;
    }

    @Test
    public void readsBackWithOrWithoutDeviceId() throws Exception {
        assertEquals("device-1", roundTrip("device-1").deviceIdentifier);
        // With a null device id, the equality check in roundTrip already covers the unset field,
        // so this line checks a field that is set.
        assertEquals("it", roundTrip(null).languageCode);
    }
}
