/*
 * Saves the suspended state of Migrations.migrateJourney: the L$ fields keep its locals, and label
 * keeps its resume point.
 */
package com.sytedex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrateJourneyContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public MigrateJourneyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return Migrations.migrateJourney(null, null, null, this);
    }
}
