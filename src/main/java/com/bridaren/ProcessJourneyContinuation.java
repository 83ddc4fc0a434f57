/*
 * Suspension state for JourneyDao.processJourney: besides the resume label and result it carries
 * two spilled slots, and invokeSuspend re-enters processJourney with null for the list and
 * repository.
 */
package com.bridaren;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessJourneyContinuation extends ContinuationImpl {
    Object spilledValue0;
    Object spilledValue1;
    int label;
    Object result;
    final JourneyDao journeyDao;

    public ProcessJourneyContinuation(JourneyDao journeyDao, Continuation continuation) {
        super(continuation);
        this.journeyDao = journeyDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null, so resumed work depends on what this object holds.
        return JourneyDao.processJourney(this.journeyDao, null, null, this);
    }
}
