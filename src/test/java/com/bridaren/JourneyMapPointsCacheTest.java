/*
 * Runs JourneyDataCache for journey J-7 twice in one test. On the first run there is no cache, so
 * the TransactionHelper stub runs the transaction on a ThriftClientX over JourneysService.
 * JourneysService is an in-memory transport that decodes getJourneyMapPoints, records the journey
 * id and answers with two fixed points, and the flow emits Loading and then Loaded from the
 * network. The second run finds the stored file and emits Loaded from the cache without calling
 * the stub. The assertions read requestedJourney and calls; both caches share the in-memory
 * metadata store.
 */
package com.bridaren;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import apiclient.ThriftClientX;
import app.api.ApiService;
import app.journey.LocationInfo;
import app.transaction.TransactionClient;
import com.dralafen.CacheResult;
import com.dralafen.KeyValueStore;
import com.dralafen.TransactionHelper;
import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.LatLon;
import com.repository.manager.DataSource;
import com.repository.manager.LoadState;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A journey's map points: JourneyDataCache loads them through GetJourneyMapPoints from a journeys
 * service in the test, stores them in its file cache (Coordinates protobuf) and reads them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JourneyMapPointsCacheTest {
    /**
     * Set by JourneysService on each flush, so the test can check that the request carried J-7.
     */
    private String requestedJourney;
    /**
     * Counted by the stub; a value of 1 after both runs shows the second run did not go to the
     * network.
     */
    private int calls;

    private final class JourneysService extends TTransport {
        private final ByteArrayOutputStream request = new ByteArrayOutputStream();
        /**
         * Empty at first, so a read before any flush gets no bytes.
         */
        private TMemoryInputTransport reply = new TMemoryInputTransport(new byte[0]);

        @Override public boolean isOpen() { return true; }
        @Override public void open() { }
        @Override public void close() { }
        @Override public int read(byte[] buf, int off, int len) throws TTransportException { return reply.read(buf, off, len); }
        @Override public void write(byte[] buf, int off, int len) { request.write(buf, off, len); }

        @Override
        public void flush() throws TTransportException {
            try {
                TBinaryProtocol in = new TBinaryProtocol(new TMemoryInputTransport(request.toByteArray()));
                // The request is copied out and then reset, so the next call is decoded from an
                // empty buffer.
                request.reset();
                TMessage call = in.readMessageBegin();
                Journeys.getJourneyMapPoints_args args = new Journeys.getJourneyMapPoints_args();
                args.read(in);
                requestedJourney = args.clientJourneyId;
                Journeys.getJourneyMapPoints_result result = new Journeys.getJourneyMapPoints_result();
                // Two fixed points, (45.46, 9.19) and (45.07, 7.69), which the test expects back
                // as LocationInfo in the same order.
                result.success = new ArrayList<>(Arrays.asList(point(45.46, 9.19), point(45.07, 7.69)));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // A write-only transport that collects the encoded reply; nothing reads from it.
                TBinaryProtocol out = new TBinaryProtocol(new TTransport() {
                    @Override public boolean isOpen() { return true; }
                    @Override public void open() { }
                    @Override public void close() { }
                    @Override public int read(byte[] b, int o, int l) { return 0; }
                    @Override public void write(byte[] b, int o, int l) { bytes.write(b, o, l); }
                });
                // The call's name and seqid are echoed so the reply matches the client's call.
                out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
                result.write(out);
                out.writeMessageEnd();
                // The reply is kept for the reads the client makes after flush.
                reply = new TMemoryInputTransport(bytes.toByteArray());
            } catch (org.apache.thrift.TException e) {
                throw new TTransportException(e);
            }
        }
    }

    private static LatLon point(double lat, double lon) {
        LatLon point = new LatLon();
        point.lat = lat;
        // Each isset flag is set by hand, since assigning the public field does not set it.
        point.setLatIsSet();
        point.lon = lon;
        point.setLonIsSet();
        return point;
    }

    /** The SDK's transaction runner, reduced to one call on the journeys client. */
    private final TransactionHelper api = new TransactionHelper() {
        @Override
        public Object run(TransactionClient transaction, Continuation completion) {
            // Counted before the call, so failed calls count too.
            calls++;
            try {
                ThriftClientX client = new ThriftClientX(new TBinaryProtocol(new JourneysService()));
                // The transaction gets the token "token" and a map from JOURNEYS_API to the test
                // client; its result is wrapped in CacheResult.Success, and any exception becomes
                // CacheResult.Error.
                return new CacheResult.Success(transaction.execute("token", Collections.singletonMap(ApiService.JOURNEYS_API, client)));
            } catch (Exception e) {
                return new CacheResult.Error(e);
            }
        }
    };

    private final KeyValueStore metadata = new KeyValueStore() {
        private final Map<String, Long> values = new HashMap<>();
        @Override public void put(String key, long data) { values.put(key, data); }
        // A key never put reads as 0.
        @Override public long getLong(String key) { return values.getOrDefault(key, 0L); }
        @Override public void clear() { values.clear(); }
    };

    @SuppressWarnings("unchecked")
    private List<LoadState> mapPoints() throws InterruptedException {
        // A new cache is built on each call, sharing the metadata store, the application and the
        // stub, so the second run depends only on what the first one stored.
        JourneyDataCache cache = new JourneyDataCache("J-7", metadata, RuntimeEnvironment.getApplication(), api, Dispatchers.getIO());
        // 604_800_000 ms is 7 days (7 × 86_400_000). runBlocking collects the whole flow into a
        // list and returns it when the flow completes.
        return (List<LoadState>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.toList(cache.expiringFlow("J-7", 604_800_000L), new ArrayList<>(), cont));
    }

    @Test
    public void pointsAreLoadedOnceThenReadBackFromTheFileCache() throws Exception {
        List<LocationInfo> expected = Arrays.asList(new LocationInfo(45.46, 9.19), new LocationInfo(45.07, 7.69));

        List<LoadState> first = mapPoints();
        // With nothing stored, the first emission is Loading with NO_CACHE.
        assertEquals(new LoadState.Loading(DataSource.NO_CACHE), first.get(0));
        LoadState.Loaded loaded = (LoadState.Loaded) first.get(1);
        assertEquals(DataSource.FROM_NETWORK, loaded.getSource());
        // The data is copied into an ArrayList so equals compares only the elements.
        assertEquals(expected, new ArrayList<>((List<LocationInfo>) loaded.getData()));
        assertEquals("J-7", requestedJourney);

        List<LoadState> second = mapPoints();
        // A single emission shows the cached run skips the Loading state.
        assertEquals(1, second.size());
        LoadState.Loaded cached = (LoadState.Loaded) second.get(0);
        assertEquals(DataSource.FROM_CACHE, cached.getSource());
        assertEquals(expected, new ArrayList<>((List<LocationInfo>) cached.getData()));
        assertEquals(1, calls);
    }
}
