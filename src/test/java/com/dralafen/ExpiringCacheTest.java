/*
 * Tests BaseCacheRepository.expiringCache on in-memory maps. metadata holds sync times read and
 * written through the repository's KeyValueStore, files holds cached entries, and the network
 * lambda counts its calls. load passes these as suspend-style functions with a one-hour limit and
 * collects every LoadState the flow emits. The tests show that a one-minute-old entry is served
 * alone, a two-hour-old entry is shown, reloaded, stored and re-stamped, and invalidate sends an
 * entry back to the network even when its time is current.
 */
package com.dralafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.journey.CacheEntry;
import app.journey.ParsedEntry;
import com.repository.manager.DataSource;
import com.repository.manager.FlowResultKt;
import com.repository.manager.LoadState;
import com.repository.manager.Result;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** The SDK's expiring cache: a fresh entry is served alone, a stale one is shown, reloaded and stored again. */
public class ExpiringCacheTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private static final long HOUR = 3_600_000L;
    /**
     * Shared with the repository's store, so tests seed and inspect "FAQs.last_sync" directly; a
     * missing key reads as 0.
     */
    private final Map<String, Long> metadata = new HashMap<>();
    private final Map<String, CacheEntry> files = new HashMap<>();
    private int networkCalls;

    private final BaseCacheRepository repository = new BaseCacheRepository(new KeyValueStore() {
        @Override public void put(String key, long data) { metadata.put(key, data); }
        @Override public long getLong(String key) { return metadata.getOrDefault(key, 0L); }
        @Override public void clear() { metadata.clear(); }
    }) {
        @Override public String defaultCacheId() { return "FAQs"; }
    };

    private List<LoadState> load(ParsedEntry fromNetwork) throws InterruptedException {
        // The last parameter of each lambda is the continuation a Kotlin suspend function takes
        // when called from Java; none of these lambdas suspends, so it is ignored.
        Function2<String, Object, Object> fromCache = (id, c) -> files.get(id);
        Function3<String, CacheEntry, Object, Object> toCache = (id, entry, c) -> { files.put(id, entry); return Unit.INSTANCE; };
        Function2<Object, Object, Object> network = (parameters, c) -> {
            networkCalls++;
            return new LoadState.Loaded(fromNetwork, DataSource.FROM_NETWORK);
        };
        // Raw casts let the Object-typed Java lambdas pass as the repository's function types;
        // "FAQs" matches the keys seeded in files and metadata, and HOUR is the age limit.
        Flow<LoadState> flow = repository.expiringCache((Function2) fromCache, (Function3) toCache, "FAQs", (Function2) network, HOUR, "FAQs");
        List<LoadState> states = new ArrayList<>();
        // Blocks until the flow completes, so states holds every emission in order.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(flow, states, (kotlin.coroutines.Continuation) c));
        return states;
    }

    @Test
    public void freshEntryIsServedWithoutCallingTheNetwork() throws Exception {
        ParsedEntry cached = new ParsedEntry(Collections.singletonList("cached"));
        files.put("FAQs", cached);
        // 60_000 ms old is one minute, well inside HOUR, so the entry counts as fresh.
        metadata.put("FAQs.last_sync", System.currentTimeMillis() - 60_000L);

        List<LoadState> states = load(new ParsedEntry(Collections.singletonList("new")));
        assertEquals(Collections.singletonList(new LoadState.Loaded(cached, DataSource.FROM_CACHE)), states);
        assertEquals(0, networkCalls);
    }

    @Test
    public void staleEntryIsShownThenReloadedAndStored() throws Exception {
        ParsedEntry cached = new ParsedEntry(Collections.singletonList("cached"));
        ParsedEntry fresh = new ParsedEntry(Collections.singletonList("new"));
        files.put("FAQs", cached);
        // 2 × HOUR old is past the one-hour limit, so the entry is stale.
        metadata.put("FAQs.last_sync", System.currentTimeMillis() - 2 * HOUR);

        List<LoadState> states = load(fresh);
        assertEquals(new LoadState.Loaded(cached, DataSource.STALE_CACHE), states.get(0));
        assertEquals(new LoadState.Loading(DataSource.STALE_CACHE), states.get(1));
        assertEquals(new LoadState.Loaded(fresh, DataSource.FROM_NETWORK), states.get(2));
        assertEquals(fresh, files.get("FAQs"));
        // The reload re-stamps the sync time to now, so its age is under HOUR.
        assertTrue(System.currentTimeMillis() - metadata.get("FAQs.last_sync") < HOUR);

        // Replaying the collected states through toResult shows that the final result is the
        // network value, not the stale one.
        Result result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowResultKt.toResult(FlowKt.flowOf(states.toArray(new LoadState[0])), c));
        assertEquals(new Result.Success(fresh, DataSource.FROM_NETWORK), result);
    }

    @Test
    public void invalidatedEntryGoesBackToTheNetwork() throws Exception {
        files.put("FAQs", new ParsedEntry(Collections.singletonList("cached")));
        // A current timestamp alone would keep this entry fresh, so only invalidate can explain
        // the network call.
        metadata.put("FAQs.last_sync", System.currentTimeMillis());
        repository.invalidate("FAQs");

        load(new ParsedEntry(Collections.singletonList("new")));
        assertEquals(1, networkCalls);
    }
}
