/*
 * Routes journey reads, writes and deletes to per-journey caches, with point data going to
 * JourneyDataCache and events to JourneyEventsCache. Each call builds a fresh cache object from
 * the shared metadata store, context, API helper and dispatcher, so stored state lives in the
 * caches and not in this class.
 */
package com.bridaren

import android.content.Context
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import app.journey.ParsedEntry
import app.journey.LocationInfo
import app.journey.MapPoints
import com.drarorio.api.v3.definition.services.LatLon as JourneyData
import com.drarorio.api.v3.definition.services.LatLonEvent as Event
import kotlinx.coroutines.CoroutineDispatcher

class JourneyRepository(
    private val metadata: KeyValueStore,
    private val context: Context,
    private val api: TransactionHelper,
    private val dispatcher: CoroutineDispatcher,
) : TripQueryDao {

    // Writes the given journey data and events into their caches, skipping whichever is null.
    override suspend fun query(
        journeyId: String,
        data: List<JourneyData>?,
        events: List<Event>?
    ) {
        if (data != null) {
            val cache = JourneyDataCache(journeyId, metadata, context, api, dispatcher)
            // The points are reduced to bare latitude and longitude pairs before being wrapped in
            // MapPoints.
            val payload = MapPoints(mapList(data))
            cache.writeToCache(cache::toCache, payload)
        }
        if (events != null) {
            val cache = JourneyEventsCache(journeyId, metadata, context, api, dispatcher)
            // Events use the same converter as EventsMapper, so a written entry matches what
            // JourneyEventsCache stores after its own network load.
            val payload = ParsedEntry(JourneyEventConverter.toJourneyEvents(events))
            cache.writeToCache(cache::toCache, payload)
        }
    }

    private fun mapList(data: List<JourneyData>) = data.map {
        LocationInfo(it.lat, it.lon)
    }

    /**
     * Observes the journey's events cache and passes tripTime on to expiringFlow together with the
     * id.
     */
    override fun observeEntriesByDate(journeyId: String, tripTime: Long) =
        JourneyEventsCache(journeyId, metadata, context, api, dispatcher)
        .expiringFlow(journeyId, tripTime)

    override fun observeEntries(journeyId: String, tripTime: Long) =
        JourneyDataCache(journeyId, metadata, context, api, dispatcher)
            .expiringFlow(journeyId, tripTime)

    /**
     * Only the events cache is evicted, and the journey's point data cache is left in place.
     */
    override fun deleteEntries(journeyId: String) =
        JourneyEventsCache(journeyId, metadata,
            context, api, dispatcher).evict()

}
