package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiclient.CoreClient;
import app.api.ApiService;
import app.transaction.Transaction;

/**
 * A call that runs without a login token and produces one (the SDK login): {@link #process} gets
 * the token, then each follow-up transaction runs with it on its own client. The services list
 * holds every service the task and its follow-ups need.
 */
public abstract class AbstractTask implements Transaction {
    public final List<ApiService> services = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();

    protected AbstractTask() {
        services.add(ApiService.CORE_API);
    }

    /** Makes the call on the clients by service; returns the token the follow-ups run with. */
    public abstract String process(Map<ApiService, CoreClient> clients) throws Exception;

    public abstract boolean isRetryable();

    public abstract void onSuccess();

    public abstract void onUnrecoverableFailure(Throwable e);

    @Override
    @SuppressWarnings("unchecked")
    public final Object execute(String authToken, Map clients) throws Exception {
        String token = process(clients);
        for (Transaction transaction : transactions) {
            try {
                transaction.onSuccess(transaction.execute(token, clients));
            } catch (Exception e) {
                transaction.onError(e);
            }
        }
        return token;
    }

    @Override
    public final void onSuccess(Object result) {
        onSuccess();
    }

    @Override
    public final void onError(Throwable e) {
        onUnrecoverableFailure(e);
    }

    @Override
    public boolean requiresAuth() {
        return false;
    }

    @Override
    public List getRequiredServices() {
        return services;
    }
}
