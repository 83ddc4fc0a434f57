/*
 * Builds createPause arguments that hold a start-pause request inside CreatePauseRequest and sends
 * them through the binary protocol. After the read it checks equality and the nested pause type.
 * It checks that a start one millisecond later compares unequal, that deepCopy does not share the
 * nested request, and that clear unsets it. A second test round-trips a response with only pauseId
 * set.
 */
package com.drarorio.api.v3.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.drarorio.api.v3.definition.services.CreatePauseRequest;
import com.drarorio.api.v3.definition.services.PauseType;
import com.drarorio.api.v3.definition.services.Pauses;
import com.drarorio.api.v3.definition.services.StartPauseRequestType;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.Test;

/** Pauses.createPause's arguments, as the SDK's pause call writes them, through the binary protocol. */
public class PauseArgsWireTest {

    /**
     * The start time is the only value that varies, so two calls that differ only in start build
     * arguments that differ in one nested field.
     */
    private static Pauses.createPause_args args(long start) {
        StartPauseRequestType startRequest = new StartPauseRequestType();
        startRequest.deviceId = "device-1";
        startRequest.startTime = start;
        startRequest.startBattery = 87.9;
        startRequest.type = PauseType.MANUAL;
        startRequest.normalisedStartBattery = 87;
        Pauses.createPause_args args = new Pauses.createPause_args();
        args.authenticationToken = "token";
        // withStart sets the request's start branch, which getStart reads back below.
        args.request = CreatePauseRequest.withStart(startRequest);
        return args;
    }

    @Test
    public void argumentsReadBackEqualAndCopiesAreDeep() throws Exception {
        Pauses.createPause_args sent = args(1700000000000L);
        byte[] wire = new TSerializer(new TBinaryProtocol.Factory()).serialize(sent);
        Pauses.createPause_args received = new Pauses.createPause_args();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(received, wire);

        assertEquals(sent, received);
        assertEquals(PauseType.MANUAL, received.request.getStart().type);
        // 1700000000001 differs from the sent 1700000000000 only in the nested startTime, so this
        // proves that equality reaches into the nested request.
        assertNotEquals(args(1700000000001L), received);

        Pauses.createPause_args copy = received.deepCopy();
        // Changing the copy's nested device id must leave the original at "device-1"; if the copy
        // shared the nested object, the next assertion would fail.
        copy.request.getStart().deviceId = "other";
        assertEquals("device-1", received.request.getStart().deviceId);

        // clear unsets every field, so the request reads back as null.
        received.clear();
        assertNull(received.request);
    }

    @Test
    public void createdPauseReadsBackEqual() throws Exception {
        com.drarorio.api.v3.definition.services.CreatePauseResponse sent = new com.drarorio.api.v3.definition.services.CreatePauseResponse();
        sent.pauseId = "pause-1";
        byte[] wire = new TSerializer(new TBinaryProtocol.Factory()).serialize(sent);
        com.drarorio.api.v3.definition.services.CreatePauseResponse received = new com.drarorio.api.v3.definition.services.CreatePauseResponse();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(received, wire);

        assertEquals(sent, received);
    }
}
