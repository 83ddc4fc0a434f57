/*
 * Adapts a Boolean callback into a coroutine resumption: invoke passes the received flag straight
 * to the stored continuation and returns Unit, so the suspended caller resumes with that value.
 */
package it.brirevio.sara;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer implements Function1<Boolean, Unit> {
    public final Continuation continuation;

    public ContinuationResumer(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(Boolean p1) {
        // Unboxing a null argument throws NullPointerException before the continuation is touched.
        boolean isLoginSuccessful = p1;
        kotlin.Result.Companion resultState = kotlin.Result.Companion;
        // The flag is passed to resumeWith as the resume value itself, so false still resumes the
        // caller normally rather than with an exception.
        continuation.resumeWith(isLoginSuccessful);
        return Unit.INSTANCE;

    }

}
