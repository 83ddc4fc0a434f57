/*
 * Abstract score history access: load all rows or insert a list, each through a Continuation.
 */
package com.calnevel.repository;


import java.util.List;

public abstract class ScoreHistoryDao {
    public abstract Object getAll(kotlin.coroutines.Continuation continuation);

    public abstract Object insertAll(List list, kotlin.coroutines.Continuation continuation);
}
