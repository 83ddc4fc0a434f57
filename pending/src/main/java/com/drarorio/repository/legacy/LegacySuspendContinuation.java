/*
 * Continuation frame for LegacyRoomMigration.migrate: it keeps the suspended call's locals and
 * resume label, and re-enters migrate when resumed.
 */
package com.drarorio.repository.legacy;

import coroutines.Continuation;
import coroutinesinternal.ContinuationImpl;

public final class LegacySuspendContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public LegacySuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit of label marks this frame as being resumed rather than freshly
        // created.
        label |= Integer.MIN_VALUE;

        return LegacyRoomMigration.migrate(null, this);
    }
}
