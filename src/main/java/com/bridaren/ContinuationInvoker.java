/*
 * Wraps a call to JourneyDao.processJourney as a one-argument function, capturing the processor,
 * event list and repository at construction and supplying the continuation later.
 */
package com.bridaren;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import score.ComponentScoreRepository;

public final class ContinuationInvoker implements Function1 {
    public final JourneyDaoImpl processor;
    public final List events;
    public final ComponentScoreRepository session;

    public ContinuationInvoker(JourneyDaoImpl journeyDaoImpl, List list, ComponentScoreRepository componentScoreRepository) {
        this.processor = journeyDaoImpl;
        this.events = list;
        this.session = componentScoreRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        JourneyDaoImpl journeyDaoImpl = this.processor;
        // The argument is cast to Continuation, so invoking with any other type throws
        // ClassCastException.
        return JourneyDao.processJourney(journeyDaoImpl, this.events, this.session, (Continuation) obj);
    }
}
