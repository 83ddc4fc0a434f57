package com.zalrovia;

import coroutines.Continuation2;
import coroutinesimpl.ContinuationBase;

/**
 * Holds the state of migrateComponentScores across suspensions. label marks where to resume, L$0
 * keeps a saved value, and result keeps the resumed value.
 */
public final class MigrateComponentScoresContinuation extends ContinuationBase {
            Object L$0;

            int label;

            Object result;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Flags the call as a resumption so the suspend function restores its saved state.
                label |= 0x80000000;
                return LegacyDbMigrations.migrateComponentScores(null, null, this);
            }

            public MigrateComponentScoresContinuation(Continuation2 $completion) {
                super($completion);
            }
        }
