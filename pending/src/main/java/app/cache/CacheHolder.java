/*
 * Holds two map-backed caches and a markable tag. The small and large caches differ only in the
 * second size value passed to their CacheEntry: 1024 for small, 8192 for large. Readers get cache
 * contents through snapshot(), which copies the current entry's map while holding that entry's
 * monitor.
 */
package app.cache;

import app.policy.CachePolicy;
import app.storage.StorageProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class CacheHolder
{
	public final MapCache smallCache;
	public final MapCache largeCache;
	public final AtomicMarkableReference<String> tag;

	public CacheHolder(String path, StorageProvider provider, CachePolicy policy)
	{
		smallCache = new MapCache(false);
		largeCache = new MapCache(true);
		tag = new AtomicMarkableReference<>(null, false);
		new CacheStore(provider);
	}

	/**
	 * A single cache whose current CacheEntry sits in a markable atomic reference, starting
	 * unmarked.
	 */
	public class MapCache
	{
		public final AtomicMarkableReference<CacheEntry> entries;

		public MapCache(boolean isLarge)
		{
			new AtomicReference<>(null);
			CacheEntry entry = new CacheEntry(64, isLarge ? 8192 : 1024);
			entries = new AtomicMarkableReference<CacheEntry>(entry, false);
		}

		/**
		 * Returns a read-only copy, so the caller never sees later writes to the entry's map;
		 * writers must lock the same entry object for the copy to be consistent.
		 */
		public final Map<String, String> snapshot()
		{
			CacheEntry entry = entries.getReference();
			synchronized (entry)
			{
				Map<String, String> snapshot = Collections.unmodifiableMap(new HashMap<String, String>(entry.map));
				return snapshot;
			}
		}
	}
}
