/*
 * Suspension state for JourneyDao.process: invokeSuspend records the value the coroutine resumed
 * with, flags the label, then re-enters process with both arguments null and this object as the
 * continuation.
 */
package com.bridaren;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    int label;
    Object result;
    final JourneyDao journeyDao;

    public ProcessContinuation(JourneyDao journeyDao, ContinuationImpl continuation) {
        super(continuation);
        this.journeyDao = journeyDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.journeyDao.process(null, null, this);
    }
}
