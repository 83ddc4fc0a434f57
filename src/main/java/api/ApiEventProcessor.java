/*
 * Drives the API connection state and fails queued transactions. connect moves to state 2, which
 * builds a new authentication task around a CORE_API client, and submits that task to the
 * transaction queue's executor. failPendingRequests moves to state 3, hands each queued
 * transaction a failure task and removes it from the queue. On an authentication failure it also
 * reports the failure and notifies the telematics context.
 */
package api;

import android.util.Log;

import androidx.collection.SparseArrayCompat;

import apiclient.CoreClient;

import app.api.ApiClientConfig;
import app.api.ApiManager;
import app.api.ApiService;
import app.api.DiagnosticCode;
import app.consent.TransactionTask;

import com.galnotix.TelematicsCore;

import client.ClientConfig;

import helpers.EnumNames;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ApiEventProcessor {

    /**
     * Five seconds expressed as 5000 milliseconds.
     */
    public static final int TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(5);

    public final ClientConfig bus;
    public final ThriftTransactionClient stateListener;
    public final TransactionQueue registry;

    // 3 is the initial and failed state; 2 starts an authentication request.
    public int state = 3;
    public String token = "";
    public AuthRequestWrapper activeTask;

    public ApiEventProcessor(ClientConfig eventBus, ThriftTransactionClient listener, TransactionQueue transactionQueue) {
        bus = eventBus;
        stateListener = listener;
        registry = transactionQueue;
    }

    public final void failPendingRequests(Throwable reason, final boolean isAuthFailure) {
        setState(3);
        TransactionQueue queue = registry;
        ArrayList<Integer> failedKeys = new ArrayList<>();

        // Keys are only collected here and removed after the walk, since removing during this
        // index-based loop would shift later entries and skip some.
        for (int index = 0; index < queue.transactions.size(); index++) {
            TransactionWrapper transaction = (TransactionWrapper) queue.transactions.valueAt(index);

            if (transaction.queued) {
                ConstraintViewHolder holder = queue.executorHolder;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) holder.executor;

                if (!executor.isShutdown()) {
                    // Each failure task gets the reason and 1; if the executor is shut down the
                    // task is dropped, but the transaction is still removed below.
                    executor.execute(new TransactionTask(holder, transaction, reason, 1));
                }
                failedKeys.add(queue.transactions.keyAt(index));
            }
        }

        SparseArrayCompat transactions = queue.transactions;

        for (Integer key : failedKeys) {
            transactions.remove(key);
        }
        transactions.size();

        if (isAuthFailure) {
            ApiManager.trackEvent(DiagnosticCode.API_AUTH_FAILURE, null);

            TelematicsCore core = ((ApiClientConfig) bus).core;

            if (core != null && core.getTelematicsContext() != null) {
                core.getTelematicsContext().onAuthFailure();
            }
        }
    }

    public final void setState(final int newState) {

        if (state == newState) {
            return;
        }
        ApiManager.log(Log.VERBOSE, "ApiEventProcessor", EnumNames.stateName(state) + " -> " + EnumNames.stateName(newState));

        if (newState == 1) {

            // Recovery is reported only if the task being replaced had already counted at least
            // one auth attempt.
            if (activeTask != null && activeTask.authAttempts > 0) {
                ApiManager.trackEvent(DiagnosticCode.API_AUTH_RECOVERY, null);
            }
        }

        if (newState == 2) {
            final ApiService type = ApiService.CORE_API;
            String apiUrl = ApiManager.baseUrl;

            // The client is null when createClient fails, and the wrapper is built anyway.
            activeTask = new AuthRequestWrapper(
                    bus,
                    stateListener,
                    (CoreClient) ApiClientFactory.createClient(type, apiUrl == null ? "" : apiUrl)
            );
        }
        state = newState;
    }

    public final void connect() {
        setState(2);
        AuthRequestWrapper runnable = activeTask;
        // If the state was already 2, setState returned early, so the existing task is submitted
        // again instead of a new one.
        boolean isExecutorValid = !((ThreadPoolExecutor) registry.executorHolder.executor).isShutdown();

        if (isExecutorValid) {
            ((ThreadPoolExecutor) registry.executorHolder.executor).execute(runnable);
        }
    }
}
