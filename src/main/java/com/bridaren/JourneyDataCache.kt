/*
 * Caches the map points of one journey through FileCache, under a key built from the journey id.
 * On write, points are turned into protobuf and stored as a serialized CoordinatesList. On read,
 * that list is parsed back into MapPoints. On a network load, the API's LatLon list is mapped into
 * MapPoints.
 */
package com.bridaren

import android.content.Context
import app.journey.LocationInfo as LocationDataModel
import app.journey.MapPoints
import app.journey.api.GetJourneyMapPoints
import app.journey.CacheEntry
import com.dralafen.map
import com.drarorio.api.v3.definition.services.LatLon
import com.repository.manager.LoadState
import com.dralafen.FileCache
import com.dralafen.KeyValueStore
import com.dralafen.TransactionHelper
import com.repository.manager.CoordinatesList
import kotlinx.coroutines.CoroutineDispatcher

class JourneyDataCache(
    journeyId: String,
    metadata: KeyValueStore,
    context: Context,
    private val api: TransactionHelper,
    dispatcher: CoroutineDispatcher,
) : FileCache(
    metadata,
    context,
    dispatcher
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Embedding the journey id gives each journey its own cache entry. defaultCacheId hands this
     * key to FileCache.
     */
    private val key: String = "JourneyMapPoints_$journeyId"

    override fun defaultCacheId() = key

    /**
     * Rebuilds each stored coordinate as a LocationInfo from its latitude and longitude, keeping
     * the stored order.
     */
    override fun parseEntry(bytes: ByteArray): MapPoints {
        val parsedEntry = CoordinatesList.parseFrom(bytes).dataOrBuilderList.map {
            LocationDataModel(it.latitude, it.longitude)
        }
        return MapPoints(parsedEntry)
    }

    /**
     * The cast means only MapPoints can be written here; any other CacheEntry throws
     * ClassCastException.
     */
    override fun serialize(model: CacheEntry): ByteArray =
        CoordinatesList.newBuilder().addAllData(
            (model as MapPoints).map { locationDataModel ->
                JourneyEventConverter.toProto(locationDataModel)
            }
        ).build().toByteArray()

    /**
     * The id must be a non-null String or the cast throws. The API result is mapped through
     * LoadState.map, so only that mapping converts the LatLon list.
     */
    override suspend fun fromNetwork(id: Any?): LoadState =
        api.run(GetJourneyMapPoints(id as String)).map { latLonList: List<LatLon> ->
            MapPoints(latLonList.map { latLon ->
                LocationDataModel(latLon.lat, latLon.lon)
            })
        }
}
