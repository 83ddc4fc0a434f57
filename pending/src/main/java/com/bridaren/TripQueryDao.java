package com.bridaren;

import app.journey2.EntryStore;
import async.Continuation2;

import java.util.List;

public interface TripQueryDao extends EntryStore {
    /**
     * Returns Object and takes the continuation as the last argument.
     */
    Object query(String id, List firstValues, List secondValues, Continuation2 continuation);
}
