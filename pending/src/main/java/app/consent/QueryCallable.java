/*
 * Initializes the holder's components, registers their injector with AppManager, then returns the
 * result of injector.query with the three stored strings. init is called before the injector field
 * is read.
 */
package app.consent;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final AppHolder host;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public QueryCallable(AppHolder host, String firstArg, String secondArg, String thirdArg) {
        this.host = host;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() throws Exception {
        host.components.init();
        BeneHystoryInjector injector = host.components.injector;
        AppManager.register(injector);
        String lastArg = thirdArg;
        return injector.query(firstArg, secondArg, lastArg);
    }
}
