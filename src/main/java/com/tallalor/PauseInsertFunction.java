/*
 * Wraps a single-pause write as the Function1 block that withTransaction runs, passing the
 * transaction's continuation on to the DAO's upsertPause.
 */
package com.tallalor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/* Transaction body: runs the dao's default upsert for one pause. */
public final class PauseInsertFunction implements Function1 {
    public final PauseDaoImpl dao;
    public final DbPause pause;

    public PauseInsertFunction(PauseDaoImpl pauseDaoImpl, DbPause dbPause) {
        this.dao = pauseDaoImpl;
        this.pause = dbPause;
    }

    @Override
    public final Object invoke(Object o) {
        // withTransaction calls the block with its continuation as the only argument, so this cast
        // holds.
        Continuation continuation = (Continuation) o;
        PauseDaoImpl pauseDaoImpl = this.dao;
        pauseDaoImpl.getClass();
        return pauseDaoImpl.upsertPause(pause, continuation);
    }
}
