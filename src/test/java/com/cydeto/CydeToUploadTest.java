/*
 * Tests CydeToRepo.uploadPart down to the Thrift wire under Robolectric. JourneysService decodes
 * each uploadCydeTo call, records the request in received and answers by part number. Part 3 gets
 * UnavailableException, part 2 gets UPLOAD_ALREADY_IN_PROGRESS, and any other part gets OK. The
 * TransactionHelper runs each transaction on a new ThriftClientX over that transport. upload
 * builds a fixed journey and runs uploadPart with runBlocking, and the test maps each service
 * answer to an UploadResult.
 */
package com.cydeto;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import apiclient.ThriftClientX;
import app.api.ApiService;
import app.journey.Journey;
import app.journey.LocationInfo;
import app.journey.TripBounds;
import app.journey.TripTagInfo;
import app.journey2.UploadResult;
import app.transaction.TransactionClient;
import com.dralafen.CacheResult;
import com.dralafen.TransactionHelper;
import com.drarorio.api.v3.definition.data.CydeToUploadRequest;
import com.drarorio.api.v3.definition.data.CydeToUploadResponse;
import com.drarorio.api.v3.definition.data.CydeToUploadStatus;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.repository.internal.RepositoryDb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A recorded journey part goes up through CydeToRepo.uploadPart -> UploadCydeToCall -> the journeys
 * Thrift client, in binary protocol, to a journeys service in the test that answers by the part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CydeToUploadTest {
    /**
     * The request decoded by the service on the latest call, overwritten on every upload.
     */
    private CydeToUploadRequest received;

    /** The journeys service: part 2 is already being uploaded, part 3 finds the service down. */
    private final class JourneysService extends TTransport {
        private final ByteArrayOutputStream request = new ByteArrayOutputStream();
        private TMemoryInputTransport reply = new TMemoryInputTransport(new byte[0]);

        @Override public boolean isOpen() { return true; }
        @Override public void open() { }
        @Override public void close() { }
        /**
         * Serves only the reply built by the last flush, so the call has to be flushed before its
         * answer is read.
         */
        @Override public int read(byte[] buf, int off, int len) throws TTransportException { return reply.read(buf, off, len); }
        @Override public void write(byte[] buf, int off, int len) { request.write(buf, off, len); }

        @Override
        public void flush() throws TTransportException {
            try {
                TBinaryProtocol in = new TBinaryProtocol(new TMemoryInputTransport(request.toByteArray()));
                // Reset after copying so the next upload is decoded from its own bytes alone.
                request.reset();
                TMessage call = in.readMessageBegin();
                Journeys.uploadCydeTo_args args = new Journeys.uploadCydeTo_args();
                args.read(in);
                received = args.cydeToUploadRequest;
                Journeys.uploadCydeTo_result result = new Journeys.uploadCydeTo_result();
                // Part 3 gets only the exception field, so the client throws UnavailableException.
                if (received.partNumber == 3) {
                    result.ue = new UnavailableException();
                } else {
                    result.success = new CydeToUploadResponse();
                    // Part 2 succeeds at the Thrift level but carries UPLOAD_ALREADY_IN_PROGRESS;
                    // every other part gets OK.
                    result.success.uploadStatus = received.partNumber == 2 ? CydeToUploadStatus.UPLOAD_ALREADY_IN_PROGRESS : CydeToUploadStatus.OK;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Anonymous write-only transport that collects the encoded reply; its reads return
                // 0 because nothing reads from it.
                TBinaryProtocol out = new TBinaryProtocol(new TTransport() {
                    @Override public boolean isOpen() { return true; }
                    @Override public void open() { }
                    @Override public void close() { }
                    @Override public int read(byte[] b, int o, int l) { return 0; }
                    @Override public void write(byte[] b, int o, int l) { bytes.write(b, o, l); }
                });
                // Echoes the call's name and sequence id so the client accepts the reply as the
                // answer to its call.
                out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
                result.write(out);
                out.writeMessageEnd();
                reply = new TMemoryInputTransport(bytes.toByteArray());
            } catch (org.apache.thrift.TException e) {
                // flush may only throw TTransportException, so protocol errors are wrapped in one.
                throw new TTransportException(e);
            }
        }
    }

    /** The SDK's transaction runner, reduced to one call on the journeys client. */
    private final TransactionHelper api = new TransactionHelper() {
        @Override
        public Object run(TransactionClient transaction, Continuation completion) {
            try {
                ThriftClientX client = new ThriftClientX(new TBinaryProtocol(new JourneysService()));
                // The value of execute becomes CacheResult.Success; anything it throws, the
                // service's exception included, becomes CacheResult.Error.
                return new CacheResult.Success(transaction.execute("token", Collections.singletonMap(ApiService.JOURNEYS_API, client)));
            } catch (Exception e) {
                return new CacheResult.Error(e);
            }
        }
    };

    /**
     * A RepositoryDb whose DAO accessors, open helper and invalidation tracker all return null;
     * uploadPart has to complete here without a working database.
     */
    private final RepositoryDb db = new RepositoryDb() {
        @Override public score.ComponentScoreRepository componentScoreDao() { return null; }
        @Override public CydeToDao cydeToDao() { return null; }
        @Override public com.bridaren.JourneyDao journeyDao() { return null; }
        @Override public com.tallalor.PauseDao pauseDao() { return null; }
        @Override public com.calnevel.ScoreDao getScoreDao() { return null; }
        @Override public com.calnevel.repository.ScoreHistoryDao getInboxMessageDao() { return null; }
        @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return null; }
        @Override protected InvalidationTracker createInvalidationTracker() { return null; }
        @Override public void clearAllTables() { }
    };

    private Object upload(int partNumber, File file) throws InterruptedException {
        // Journey "J-1" starts at 1_000_000 ms and has 60_000 after the 12.5, values the request's
        // end time is checked against.
        Journey journey = new Journey("J-1", "D-1", "V-1", new Date(1_000_000L), 12.5, 60_000L, 0.0,
                new LocationInfo(0.0, 0.0), new LocationInfo(0.0, 0.0), new TripBounds(), new TripTagInfo(), false, false);
        CydeToRepo repo = new CydeToRepo(db, api);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                repo.uploadPart("device-7", "1.0", partNumber, partNumber == 3, true, journey, file, "crc-1", cont));
    }

    @Test
    public void partIsSentWithItsJourneyAndTheServiceStatusDecides() throws Exception {
        File file = File.createTempFile("part", ".bin");
        // Four bytes, so both the announced size and the sent buffer should be 4.
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});

        assertEquals(UploadResult.SUCCESS, upload(1, file));
        assertEquals("J-1", received.journeyClientId);
        // 1_060_000 is the start 1_000_000 plus the 60_000 given to the journey.
        assertEquals(Long.valueOf(1_060_000L), received.endTime);
        assertEquals(Integer.valueOf(4), received.fileSize);
        // remaining() of 4 shows the whole file went into the request buffer.
        assertEquals(4, received.data.remaining());

        // UPLOAD_ALREADY_IN_PROGRESS maps to RETRY, and the service's UnavailableException for
        // part 3 maps to FAILURE.
        assertEquals(UploadResult.RETRY, upload(2, file));
        assertEquals(UploadResult.FAILURE, upload(3, file));
    }
}
