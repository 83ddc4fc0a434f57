package com.bridaren;

import app.journey2.EntryStore;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface TripQueryDao extends EntryStore {
    /**
     * Returns Object and takes the continuation as the last argument.
     */
    Object query(String id, List firstValues, List secondValues, Continuation continuation);
}
