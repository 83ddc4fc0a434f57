/*
 * Deferred action that, when invoked, logs the stored FloSdkManager out. It passes a
 * ConsentCallback carrying the same manager and credentials, so startupAndLogin runs only after
 * logout reports true to that callback.
 */
package it.brirevio.sara;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLoginAction implements Function0<Unit> {
    public final FloSdkManager owner;
    public final String username;
    public final String password;


    public DeferredLoginAction(FloSdkManager owner, String username, String password) {

        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Unit invoke() {

        FloSdkManager manager = owner;
        String user = username;
        String pass = password;

        // The callback receives the same manager that logout is called on, so the later
        // startupAndLogin call lands on this manager.
        manager.logout(new ConsentCallback(manager, user, pass));
        return Unit.INSTANCE;
    }
}
