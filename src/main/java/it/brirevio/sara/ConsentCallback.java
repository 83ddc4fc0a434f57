/*
 * Callback that DeferredLoginAction hands to FloSdkManager.logout. When invoked with true, it
 * calls startupAndLogin on the same manager with the stored credentials and a no-op completion. It
 * returns Unit in every case.
 */
package it.brirevio.sara;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentCallback implements Function1 {
    public final FloSdkManager owner;
    public final String username;
    public final String password;

    public ConsentCallback(FloSdkManager owner, String username, String password) {
        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast and unboxing throw NullPointerException for null and ClassCastException for a
        // non-Boolean. With false, nothing is called.
        if ((Boolean) p1) {
            EmptyUnitAction action = new EmptyUnitAction();
            owner.startupAndLogin(username, password, action);
        }
        return Unit.INSTANCE;
    }


}
