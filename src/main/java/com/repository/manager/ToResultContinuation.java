/*
 * Holds the state of a suspended FlowResultKt.toResult call; invokeSuspend stores the resumed
 * value and calls toResult again with this object.
 */
package com.repository.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ToResultContinuation extends ContinuationImpl {
    int label;
    Object result;

    public ToResultContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return FlowResultKt.toResult(null, this);
    }
}
