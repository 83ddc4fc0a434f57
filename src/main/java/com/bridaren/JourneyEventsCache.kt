/*
 * Caches one journey's events on disk as a protobuf list, building on FileCache. Network loads go
 * through TransactionHelper with GetJourneyEvents, and EventsMapper turns the returned LatLonEvent
 * list into a ParsedEntry. serialize writes such an entry as protobuf bytes and parseEntry
 * rebuilds it from them, so the integer codes for kind and severity in those two methods must stay
 * in step. Each journey id gets its own cache id.
 */
package com.bridaren

import android.content.Context
import app.journey.CacheEntry
import app.journey.JourneyEvent
import app.journey.JourneyEventKind
import app.journey.LocationInfo
import app.journey.ParsedEntry
import app.journey.SeverityLevel
import com.repository.manager.LoadState
import com.drarorio.api.v3.definition.services.LatLonEvent
import com.dralafen.FileCache
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.repository.manager.JourneyEvent as ProtoJourneyEvent
import com.repository.manager.JourneyEventList
import app.journey.api.GetJourneyEvents
import kotlinx.coroutines.CoroutineDispatcher

class JourneyEventsCache(
    journeyId: String,
    metadata: KeyValueStore,
    context: Context,
    private val api: TransactionHelper,
    dispatcher: CoroutineDispatcher
) : FileCache(metadata, context, dispatcher) {

    /**
     * Gives each journey a separate cache, so journey id "42" yields the id "JourneyEvents_42" and
     * its events stay apart from other journeys.
     */
    private val cacheName = "JourneyEvents_$journeyId"
    override fun defaultCacheId() = cacheName

    companion object {
        const val VERSION = 0
    }

    override fun parseEntry(bytes: ByteArray): ParsedEntry {
        // The bytes must be a serialized JourneyEventList as written by serialize, and each stored
        // event is rebuilt into a JourneyEvent in the same order.
        val list = JourneyEventList.parseFrom(bytes).dataOrBuilderList
        return ParsedEntry(list.map {
            val location = LocationInfo(it.location.latitude, it.location.longitude)
            val time = it.time
            // Stored integer codes; unknown values fall back to the first constant.
            val type = when (it.type) {
                1 -> JourneyEventKind.BRAKING
                2 -> JourneyEventKind.CALL_STARTED
                3 -> JourneyEventKind.CALL_ENDED
                4 -> JourneyEventKind.CORNERING_LEFT
                5 -> JourneyEventKind.CORNERING_RIGHT
                else -> JourneyEventKind.ACCELERATION
            }
            // Severity codes mirror serialize: 0 is LIGHT, and any code outside 1 to 4 also reads
            // back as LIGHT.
            val severity = when (it.severity) {
                1 -> SeverityLevel.MEDIUM
                2 -> SeverityLevel.HIGH
                3 -> SeverityLevel.HARSH
                4 -> SeverityLevel.EXTREME
                else -> SeverityLevel.LIGHT
            }
            val magnitude = it.magnitude
            val title = it.title
            val message = it.msg
            val assets = it.assetsMap
            JourneyEvent(location, time, type, severity,
                magnitude, title, message, assets)
        })
    }

    /**
     * param must be the journey id as a String, and the loaded events arrive already wrapped in a
     * ParsedEntry by EventsMapper.
     */
    override suspend fun fromNetwork(param: Any?): LoadState {
        return loadEvents(param as String)
    }

    override fun serialize(entry: CacheEntry): ByteArray {
        // Only a ParsedEntry holding JourneyEvent items can be written, and any other entry fails
        // these casts.
        entry as ParsedEntry
        val data = entry.list.map { it as JourneyEvent }
        val eventList = JourneyEventList.newBuilder()
        eventList.addAllData(data.map {
            ProtoJourneyEvent.newBuilder().also { builder ->
                builder.location = JourneyEventConverter.toProto(it.location)
                builder.time = it.time
                // These codes are the inverse of parseEntry's mapping, so CORNERING_LEFT is
                // written as 4 and read back as CORNERING_LEFT. Changing one side alone would
                // misread files already stored.
                builder.type = when (it.type) {
                    JourneyEventKind.ACCELERATION -> 0
                    JourneyEventKind.BRAKING -> 1
                    JourneyEventKind.CALL_STARTED -> 2
                    JourneyEventKind.CALL_ENDED -> 3
                    JourneyEventKind.CORNERING_LEFT -> 4
                    JourneyEventKind.CORNERING_RIGHT -> 5
                }
                builder.severity = when (it.severity) {
                    SeverityLevel.LIGHT -> 0
                    SeverityLevel.MEDIUM -> 1
                    SeverityLevel.HIGH -> 2
                    SeverityLevel.HARSH -> 3
                    SeverityLevel.EXTREME -> 4
                }
                builder.magnitude = it.magnitude
                builder.title = it.title
                builder.msg = it.message
                builder.putAllAssets(it.assets)
            }.build() as ProtoJourneyEvent
        })
        return eventList.build().toByteArray()
    }

    private suspend fun loadEvents(journeyId: String): LoadState {
        return api.run(GetJourneyEvents(journeyId)).map(EventsMapper)
    }

    /**
     * Converts the raw network result, expected to be a List of LatLonEvent, into the same
     * ParsedEntry shape that parseEntry produces. Freshly loaded and cached data then look alike
     * to callers.
     */
    object EventsMapper: (Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?): Any {
            val events = p1 as List<LatLonEvent>
            return ParsedEntry(
                JourneyEventConverter.toJourneyEvents(events)
            )
        }
    }

}
