/*
 * Tests ScoreDetailsRepository.getScoreDetailsFlow from repository to Thrift wire under
 * Robolectric. The TransactionHelper runs each transaction on a new ScoreClient whose
 * ScoresService transport decodes the getScoreDetails call, records the search in received, and
 * answers from the answer field. answer holds a details list for success, or null for
 * UnavailableException. scoreDetails builds the repository on in-memory metadata and an inert
 * feedback store and collapses the flow into one Result with runBlocking. A test must set answer
 * before calling scoreDetails, because the transport reads it at flush time.
 */
package com.calnevel.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import apiclient.ScoreClient;
import app.api.ApiService;
import app.journey.JourneyScoreDetails;
import app.journey2.DateRange;
import app.journey2.RepoTarget;
import app.transaction.TransactionClient;
import com.dralafen.CacheResult;
import com.dralafen.KeyValueStore;
import com.dralafen.TransactionHelper;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.ScoreDateRange;
import com.drarorio.api.v3.definition.services.ScoreDetails;
import com.drarorio.api.v3.definition.services.ScoreDetailsResponse;
import com.drarorio.api.v3.definition.services.ScoreDetailsSearch;
import com.drarorio.api.v3.definition.services.ScoreHistoryTarget;
import com.drarorio.api.v3.definition.services.ScoreValue;
import com.drarorio.api.v3.definition.services.Scores;
import com.repository.manager.FlowResultKt;
import com.repository.manager.Result;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * A driver's overall score details: ScoreDetailsRepository -> ScoreDetailsTransaction -> the
 * scores Thrift client, in binary protocol, to a scores service in the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoreDetailsFlowTest {
    /**
     * The search decoded by the service on the latest call, overwritten on every call, for
     * checking what the repository sent.
     */
    private ScoreDetailsSearch received;
    /** What the service answers: the details, or null for "service down". */
    private List<ScoreDetails> answer;

    /**
     * Not static, so flush can write received and read answer on the running test instance.
     */
    private final class ScoresService extends TTransport {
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
                // Reset after copying so a later call is not decoded together with this one.
                request.reset();
                TMessage call = in.readMessageBegin();
                Scores.getScoreDetails_args args = new Scores.getScoreDetails_args();
                args.read(in);
                // The request argument's field value is cast to ScoreDetailsSearch, which is the
                // only kind this service expects.
                received = (ScoreDetailsSearch) args.request.getFieldValue();
                Scores.getScoreDetails_result result = new Scores.getScoreDetails_result();
                // Null means the service is down: only the exception field is set, and the client
                // throws it.
                if (answer == null) {
                    result.ue = new UnavailableException();
                } else {
                    result.success = new ScoreDetailsResponse();
                    // The list is sent in its given order, which the first-range test relies on.
                    result.success.details = answer;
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

    /** The SDK's transaction runner, reduced to one call on the scores client. */
    private final TransactionHelper api = new TransactionHelper() {
        @Override
        public Object run(TransactionClient transaction, Continuation completion) {
            try {
                // A new client and transport are built for each run, so no reply bytes carry over
                // between transactions.
                ScoreClient client = new ScoreClient(new TBinaryProtocol(new ScoresService()));
                // The value of execute is wrapped as CacheResult.Success; anything it throws, the
                // service's UnavailableException included, becomes CacheResult.Error.
                return new CacheResult.Success(transaction.execute("token", Collections.singletonMap(ApiService.SCORES_API, client)));
            } catch (Exception e) {
                return new CacheResult.Error(e);
            }
        }
    };

    /**
     * In-memory long values; a missing key reads as 0.
     */
    private final KeyValueStore metadata = new KeyValueStore() {
        private final Map<String, Long> values = new HashMap<>();
        @Override public void put(String key, long data) { values.put(key, data); }
        @Override public long getLong(String key) { return values.getOrDefault(key, 0L); }
        @Override public void clear() { values.clear(); }
    };

    /** Score details keep nothing here; the store is never read. */
    private final com.zalneren.KeyValueStore feedbackStore = new com.zalneren.KeyValueStore() {
        @Override public Integer lookup(String key) { return null; }
        @Override public void delete(String key) { }
        @Override public void store(String key, int value) { }
        @Override public String currentKey() { return null; }
        @Override public void clear() { }
    };

    private Result<?> scoreDetails() throws InterruptedException {
        // A new repository on each call, but metadata is shared by every call in the same test.
        ScoreDetailsRepository repo = new ScoreDetailsRepository(metadata, feedbackStore, api);
        // Asks for driver "D-1" over the single range 1_000 to 2_000 and waits for toResult to
        // reduce the flow to one Result.
        return (Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowResultKt.toResult(repo.getScoreDetailsFlow(RepoTarget.DRIVER, "D-1",
                        Collections.singletonList(new DateRange(1_000L, 2_000L))), cont));
    }

    /**
     * Each numeric field is marked set so it is sent even when zero; scores holds the single entry
     * "overall".
     */
    private static ScoreDetails details(int journeys, double distance, long duration, double overall) {
        ScoreDetails details = new ScoreDetails();
        details.dateRange = new ScoreDateRange(1_000L, 2_000L);
        details.numberOfJourneys = journeys;
        details.setNumberOfJourneysIsSet();
        details.totalDistance = distance;
        details.setTotalDistanceIsSet();
        details.totalDuration = duration;
        details.setTotalDurationIsSet();
        ScoreValue value = new ScoreValue();
        value.value = overall;
        value.setValueIsSet();
        details.scores = Collections.singletonMap("overall", value);
        return details;
    }

    @Test
    public void driverTotalsComeFromTheFirstRangeOfTheAnswer() throws Exception {
        answer = new ArrayList<>();
        answer.add(details(3, 42.5, 5_400_000L, 81.0));
        // The second entry differs in every value, so a result equal to the first shows that only
        // the first range is used.
        answer.add(details(9, 99.0, 1L, 10.0));

        Result<?> result = scoreDetails();

        // RepoTarget.DRIVER reaches the service as ScoreHistoryTarget.DRIVER.
        assertEquals(ScoreHistoryTarget.DRIVER, received.target);
        assertEquals("D-1", received.targetId);
        assertEquals(1, received.dateRanges.size());
        assertEquals(2_000L, received.dateRanges.get(0).endDate);
        // The first entry becomes JourneyScoreDetails(3, 42.5, 5_400_000, overall 81.0), with the
        // ScoreValue unwrapped to a plain double.
        assertEquals(new JourneyScoreDetails(3, 42.5, 5_400_000L, Collections.singletonMap("overall", 81.0)),
                ((Result.Success<?>) result).getData());
    }

    @Test
    public void noDetailsGiveZeroTotalsAndAServiceErrorFails() throws Exception {
        answer = new ArrayList<>();
        // An empty list gives a success with zero totals and no scores, not an error.
        assertEquals(new JourneyScoreDetails(0, 0.0, 0L, Collections.emptyMap()),
                ((Result.Success<?>) scoreDetails()).getData());

        // With answer null the service throws, the runner returns CacheResult.Error, and the flow
        // ends as Result.Error carrying UnavailableException.
        answer = null;
        Result<?> failed = scoreDetails();
        assertTrue(((Result.Error) failed).getError() instanceof UnavailableException);
    }
}
