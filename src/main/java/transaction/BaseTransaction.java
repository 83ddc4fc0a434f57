/*
 * Fits a single-service call into Transaction: the map-based execute picks the client registered
 * under this transaction's service and passes it, with the token, to the subclass's execute. Login
 * is always required, and the outcome hooks do nothing unless overridden.
 */
package transaction;

import app.api.ApiService;
import apiclient.ThriftServiceClientBase;
import app.transaction.Transaction;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A transaction on one service that needs a login; subclasses make the call on its client. */
public abstract class BaseTransaction implements Transaction {
    public final ApiService service;
    public final String methodName;

    protected BaseTransaction(ApiService service, String methodName) {
        this.service = service;
        this.methodName = methodName;
    }

    public abstract Object execute(String authToken, ThriftServiceClientBase client) throws Exception;

    @Override
    public final Object execute(String authToken, Map clients) throws Exception {
        // A missing client reaches the subclass as null; a client of another type throws
        // ClassCastException.
        return execute(authToken, (ThriftServiceClientBase) clients.get(service));
    }

    @Override
    public boolean requiresAuth() {
        return true;
    }

    @Override
    public List getRequiredServices() {
        return Collections.singletonList(service);
    }

    @Override
    public String getName() {
        // The method name doubles as the transaction's name.
        return methodName;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
