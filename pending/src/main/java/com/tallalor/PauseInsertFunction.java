package com.tallalor;

import Q8.f_2;
import Y8.l_2;

/* Transaction body: runs the dao's default upsert for one pause. */
public final class PauseInsertFunction implements l_2 {
    public final PauseDaoImpl dao;
    public final DbPause pause;

    public PauseInsertFunction(PauseDaoImpl pauseDaoImpl, DbPause dbPause) {
        this.dao = pauseDaoImpl;
        this.pause = dbPause;
    }

    /**
     * The argument is the coroutine continuation; the captured dao and pause are fixed at
     * construction.
     */
    @Override
    public final Object invoke(Object o) {
        f_2 continuation = (f_2) o;
        PauseDaoImpl pauseDaoImpl = this.dao;
        // Only forces a null check on the dao before the static call.
        pauseDaoImpl.getClass();
        return PauseDao.DefaultImpls.upsertPause(pauseDaoImpl, pause, continuation);
    }
}
