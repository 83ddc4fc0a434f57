/*
 * Checks the result of getJourneyScoreComponents, which carries either a score map or an
 * exception, through the binary protocol. roundTrip writes a result and reads it into a fresh
 * instance. The first test sends each case in turn and checks that only that field comes back. The
 * second maps field id 0 to success and checks that deepCopy gives the copy its own map.
 */
package com.drarorio.api.v3.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.drarorio.api.v3.definition.exceptions.ScoreInformationNotAvailableException;
import com.drarorio.api.v3.definition.services.Scores;

import java.util.Collections;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.Test;

/** Scores.getJourneyScoreComponents' result through the binary protocol: a score map, or the service's error. */
public class ScoreComponentsResultWireTest {

    private static Scores.getJourneyScoreComponents_result roundTrip(Scores.getJourneyScoreComponents_result sent) throws Exception {
        byte[] wire = new TSerializer(new TBinaryProtocol.Factory()).serialize(sent);
        Scores.getJourneyScoreComponents_result received = new Scores.getJourneyScoreComponents_result();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(received, wire);
        return received;
    }

    @Test
    public void scoresAndErrorsReadBack() throws Exception {
        Scores.getJourneyScoreComponents_result ok = new Scores.getJourneyScoreComponents_result();
        ok.success = Collections.singletonMap("phone_use", 0.8);
        // Only the key sets are compared, so the 0.8 value itself is not checked after the read.
        assertEquals(ok.success.keySet(), roundTrip(ok).success.keySet());

        Scores.getJourneyScoreComponents_result failed = new Scores.getJourneyScoreComponents_result();
        failed.scoreInformationNotAvailableException = new ScoreInformationNotAvailableException("not scored yet");
        Scores.getJourneyScoreComponents_result back = roundTrip(failed);
        // Only the exception was set before the write, so after the read success is unset and the
        // other error field, ue, stays null.
        assertFalse(back.isSetSuccess());
        assertNull(back.ue);
        assertEquals("not scored yet", back.scoreInformationNotAvailableException.getMessage());
    }

    @Test
    public void fieldIdsMatchTheWireAndCopiesOwnTheirMap() throws Exception {
        Scores.getJourneyScoreComponents_result ok = new Scores.getJourneyScoreComponents_result();
        // The map is mutable, so if the copy shared it, the put below would land in ok's map and
        // the size check would catch it instead of the put throwing.
        ok.success = new java.util.HashMap<>(Collections.singletonMap("phone_use", 0.8));
        // Field id 0 is the one Thrift uses for a service method's return value in its result
        // struct.
        assertEquals("success", ok.fieldForId(0).getFieldName());
        assertEquals(0, ok.getSetField().getThriftFieldId());

        Scores.getJourneyScoreComponents_result copy = (Scores.getJourneyScoreComponents_result) ok.deepCopy();
        copy.success.put("speeding", 0.5);
        // ok still holds its one "phone_use" entry after the copy gained "speeding".
        assertEquals(1, ok.success.size());
    }
}
