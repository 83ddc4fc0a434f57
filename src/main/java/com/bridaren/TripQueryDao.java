/*
 * Journey lookup by id with two coordinate lists; the Continuation parameter marks the compiled
 * form of a Kotlin suspend function.
 */
package com.bridaren;

import app.journey2.EntryStore;
import kotlin.coroutines.Continuation;
import com.drarorio.api.v3.definition.services.LatLon;
import com.drarorio.api.v3.definition.services.LatLonEvent;

import java.util.List;

public interface TripQueryDao extends EntryStore {
    Object query(String id, List<LatLon> firstValues, List<LatLonEvent> secondValues, Continuation continuation);
}
