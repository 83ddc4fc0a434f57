package it.brirevio.sara.alert;

/**
 * Has no side effect; invoke always returns the shared kotlin.Unit.INSTANCE value.
 */
public final class NoOpAlertActionG implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Do nothing
        return kotlin.Unit.INSTANCE;
    }
}
