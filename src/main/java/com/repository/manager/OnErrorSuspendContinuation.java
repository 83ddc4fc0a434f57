/*
 * Holds the state of a suspended Result.onErrorSuspend call, so that resuming it re-enters
 * onErrorSuspend with the stored value.
 */
package com.repository.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnErrorSuspendContinuation extends ContinuationImpl {
    final Result this$0;
    int label;
    Object result;
    Object L$0;

    public OnErrorSuspendContinuation(Result $fun_$receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $fun_$receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells onErrorSuspend to resume with this object instead of starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onErrorSuspend(null, this);
    }
}
