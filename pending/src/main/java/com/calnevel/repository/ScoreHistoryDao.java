package com.calnevel.repository;

import com.drarorio.repository.legacy.LegacyContinuation;

import java.util.List;

public abstract class ScoreHistoryDao {
    /**
     * Both methods return Object and take a continuation for the result.
     */
    public abstract Object getAll(LegacyContinuation continuation);

    public abstract Object removeAll(List list, LegacyContinuation continuation);
}
