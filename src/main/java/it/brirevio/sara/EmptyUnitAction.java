/*
 * No-op zero-argument function that returns Unit; ConsentCallback passes it as the startupAndLogin
 * completion.
 */
package it.brirevio.sara;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
