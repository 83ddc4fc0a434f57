package com.repository.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuationC extends ContinuationImpl {
    int label;
    Object result;

    public SuspendContinuationC(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return FlowResultKt.toResult(null, this);
    }
}
