/*
 * Runs API events on one HandlerThread, posting each ApiEvent as a Message whose what is the
 * event's ordinal, and applies them to the event processor's token, state and transaction queue.
 * postEvent restarts the thread when it has died or when an undelayed event has waited
 * stallTimeoutMillis, using lastEventTime, which postEvent sets and the handler clears.
 * EventHandler decodes the ordinal, updates the processor's token and state, records transactions
 * in its TransactionQueue and hands runnable ones to the queue's executor. A DESTROY event marks
 * the manager destroyed, shuts the executor down and quits the thread, after which postEvent
 * ignores every event.
 */
package api;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import app.api.ApiManager;
import app.api.ApiService;
import app.api.DiagnosticCode;
import app.consent.TransactionTask;
import helpers.EnumNames;

import app.transaction.Transaction;

import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.thrift.TException;

/**
 * Manages a HandlerThread to dispatch transactions on.
 *
 * The thread is recreated when an event is posted and the thread is found
 * dead or stalled.
 *
 * Note that to stop the thread the process must go through a DESTROY event.
 */
public final class DsdManager {

    private static final String TAG = "ApiThreadHandler";

    /**
     * An undelayed event left unhandled for 20 000 ms or more makes the next postEvent treat the
     * thread as stalled and recreate it.
     */
    public static final long stallTimeoutMillis = TimeUnit.SECONDS.toMillis(20);

    /**
     * Shared by every instance and only used to number thread names, so successive threads are
     * "TxQueueHandler_1", "TxQueueHandler_2" and so on.
     */
    public static int threadCount = 0;

    /**
     * Elapsed realtime of the oldest undelayed event not yet handled, or 0 when none is pending.
     */
    public final AtomicLong lastEventTime = new AtomicLong(0);

    public final ApiEventProcessor processor;

    /**
     * Set by the first DESTROY posted; volatile so the handler thread and posting threads see it
     * without holding the lock.
     */
    public volatile boolean destroyed = false;

    public volatile HandlerThread handlerThread;
    /**
     * Bound to the looper of handlerThread; both are replaced together by startHandlerThread and
     * nulled together by destroyHandler.
     */
    public EventHandler eventHandler;


    /**
     * Creates the handler thread that processes the events.
     */
    public DsdManager(final ApiEventProcessor processor) {
        this.processor = processor;
        startHandlerThread();
    }

    /**
     * Post an event.
     *
     * @param event the {@link ApiEvent} to post
     * @param item optional data item to be posted with the event
     * @param delayMs Delay in milliseconds (use 0 for no delay)
     */
    public final synchronized void postEvent(final ApiEvent event, final Object item, final long delayMs) {

        // After DESTROY every event is dropped, including a second DESTROY.
        if (this.destroyed) return;

        if (event == ApiEvent.DESTROY) {
            // DESTROY skips the stall check and is still posted below, so the handler can shut the
            // executor down and then quit its own thread.
            this.destroyed = true;
        }
        else {
            restartIfStalled();
        }

        if (this.eventHandler == null) {
            ApiManager.log(Log.ERROR, TAG, "Null eventHandler for event " + event);
            return;
        }

        // Only one BACKOFF_TIMER_EXPIRED may wait in the queue, so overlapping back-offs cannot
        // trigger several reconnects.
        if (event == ApiEvent.BACKOFF_TIMER_EXPIRED) {
            // Only allow one backoff timer to be queued.
            if (this.eventHandler.hasMessages(ApiEvent.BACKOFF_TIMER_EXPIRED.ordinal())) {
                return;
            }
        }

        if (delayMs <= 0) {
            // compareAndSet keeps the time of the first pending event: with an event posted at 100
            // 000 ms still unhandled, a post at 110 000 ms keeps 100 000, and a post at 121 000 ms
            // finds 21 000 ms elapsed and restarts. Delayed events are not timed because they are
            // meant to wait.
            this.lastEventTime.compareAndSet(0, SystemClock.elapsedRealtime());
        }

        if (item != null) {
            final Message msg = this.eventHandler.obtainMessage(event.ordinal(), item);
            this.eventHandler.sendMessageDelayed(msg, delayMs);
        }
        else {
            this.eventHandler.sendEmptyMessageDelayed(event.ordinal(), delayMs);
        }
    }

    /**
     * Recreates the background thread that processes the events when it is
     * no longer alive or an undelayed event has waited for too long.
     */
    public final void restartIfStalled() {

        // The thread is left alone when it is alive and either nothing is pending or the oldest
        // pending event is younger than the timeout.
        final long lastPostTime = lastEventTime.get();
        final boolean hasEvent = lastPostTime != 0;
        final boolean stalled = (SystemClock.elapsedRealtime() - lastPostTime) >= stallTimeoutMillis;
        if (this.handlerThread.isAlive() && (!hasEvent || !stalled)) {
            return;
        }

        ApiManager.log(Log.ERROR, TAG, "Found " + this.handlerThread.isAlive() + ", " + hasEvent + ", " + stalled + " : restarting");
        ApiManager.trackEvent(DiagnosticCode.API_HANDLER_TIMEOUT, null);

        // Recreating the thread drops every message still queued on the old handler, including
        // delayed ones such as a pending back-off timer.
        destroyHandler();
        startHandlerThread();

        // The new thread starts with nothing pending, so the stall clock restarts from zero.
        lastEventTime.set(0);
    }

    public final void startHandlerThread() {

        this.handlerThread = new HandlerThread("TxQueueHandler_" + ++threadCount);
        this.handlerThread.start();
        // HandlerThread.getLooper blocks until the new thread has prepared its looper, so the
        // handler is never built on a null looper.
        this.eventHandler = new EventHandler(this.handlerThread.getLooper());
        ApiManager.log(Log.INFO, TAG, "Created " + this.handlerThread.getName());
    }

    public final void destroyHandler() {

        ApiManager.log(Log.ERROR, TAG, "Destroying " + this.handlerThread.getName());

        if (this.eventHandler != null) {
            // Passing null removes all callbacks and messages, so nothing left on the old looper
            // is handled after the quit.
            this.eventHandler.removeCallbacksAndMessages(null);
            this.eventHandler = null;
        }

        if (this.handlerThread != null) {
            this.handlerThread.quit();
            this.handlerThread = null;
        }

    }

    /**
     * Event handler.
     *
     */
    public final class EventHandler extends Handler {

        /**
         * Creates a handler on the given looper.
         */
        public EventHandler(final Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(final Message msg) {

            // The ordinal-to-event table is filled on first use from ApiEvent.values(), so it
            // matches the ordinals postEvent uses as message codes; an unknown code maps to
            // UNKNOWN and is dropped.
            final SparseArray<ApiEvent> eventsById = ApiEvent.eventsByCode;
            if (eventsById.size() == 0) {
                for (ApiEvent value : ApiEvent.values()) {
                    eventsById.put(value.ordinal(), value);
                }
            }
            final ApiEvent event = eventsById.get(msg.what, ApiEvent.UNKNOWN);
            // Any handled message shows the thread is responsive, so the stall clock is cleared.
            DsdManager.this.lastEventTime.set(0);

            switch (event) {
                case UNKNOWN:
                    ApiManager.log(Log.ERROR, TAG, "Triggered with unknown event");
                    return;

                case BACKOFF_TIMER_EXPIRED:
                    // The item of a back-off timer is replaced with the time it fired.
                    msg.obj = SystemClock.elapsedRealtime();
                    break;

                default:
                    break;
            }

            final ApiEventProcessor processor = DsdManager.this.processor;
            if (processor != null) {
                final Object item = msg.obj;
                ApiManager.log(Log.VERBOSE, "ApiEventProcessor",
                        "Event " + event + " in state " + EnumNames.stateName(processor.state));
                final TransactionQueue queue = processor.registry;
                // The executor that runs transaction wrappers; DESTROY shuts it down, and later
                // enqueues return without running anything.
                final ConstraintViewHolder dispatcher = queue.executorHolder;

                if (event == ApiEvent.DESTROY) {
                    ApiManager.log(Log.INFO, "ApiDispatcher", "Shutting down");
                    ((ThreadPoolExecutor) dispatcher.executor).shutdown();
                } else if (event == ApiEvent.SET_TOKEN) {
                    final String token = (String) item;
                    if (TextUtils.isEmpty(token)) {
                        // A null or empty token is stored as "" and puts the processor in state 3,
                        // the same as CLEAR_TOKEN.
                        processor.token = "";
                        processor.setState(3);
                    } else {
                        processor.token = token;
                        processor.setState(1);
                    }
                } else if (event == ApiEvent.CLEAR_TOKEN) {
                    processor.token = "";
                    processor.setState(3);
                } else if (event == ApiEvent.TRANSACTION_COMPLETE || event == ApiEvent.TRANSACTION_FAILED) {
                    // The item is the transaction id each TransactionWrapper reports when it
                    // finishes, so the wrapper stops being tracked.
                    queue.transactions.remove((Integer) item);
                    queue.transactions.size();
                } else if (event == ApiEvent.POST_TRANSACTION) {
                    final Transaction transaction = (Transaction) item;
                    // Run at once when a token is set or no authentication is needed.
                    final boolean executeNow = processor.state == 1 || !transaction.requiresAuth();
                    final String configuredUrl = ApiManager.baseUrl;
                    final String serverUrl = configuredUrl != null ? configuredUrl : "";
                    final String token = processor.token;
                    final List services = transaction.getRequiredServices();
                    final EnumMap<ApiService, Object> clients = new EnumMap<>(ApiService.class);
                    if (services != null) {
                        for (ApiService service : (List<ApiService>) services) {
                            // One client per distinct non-null service; a null base URL becomes
                            // "", and duplicates in the list reuse the first client.
                            if (service != null && !clients.containsKey(service)) {
                                clients.put(service, ApiClientFactory.createClient(service, serverUrl));
                            }
                        }
                    }
                    final TransactionWrapper wrapper =
                            new TransactionWrapper(queue.eventSink, transaction, queue.nextTransactionId, clients);
                    // Ids count up from 0 and are never reused: the first transaction is stored
                    // under 0, the next under 1.
                    queue.transactions.put(queue.nextTransactionId++, wrapper);
                    queue.transactions.size();
                    if (executeNow) {
                        queue.enqueue(token, wrapper);
                    } else {
                        Locale.getDefault();
                        ApiManager.log(Log.VERBOSE, "ApiTransactionWrapper",
                                EnumNames.concat("Queue ", transaction.requiresAuth() ? "with" : "without", " auth : ")
                                        .append(wrapper.clientName)
                                        .toString());
                    }
                    // A transaction that needs a token while none is set starts a connection
                    // attempt.
                    if (processor.state == 3 && transaction.requiresAuth()) {
                        processor.connect();
                    }
                } else {
                    // Every case that acts on the event leaves with break handled; any event that
                    // falls out of the switch is logged as unhandled.
                    handled: {
                        // State 1 is set together with a token, state 3 when the token is cleared.
                        switch (processor.state) {
                            case 1:
                                switch (event) {
                                    case REQUEST_AUTH: {
                                        final int transactionId = (Integer) item;
                                        final String token = processor.token;
                                        final TransactionWrapper wrapper =
                                                (TransactionWrapper) queue.transactions.get(transactionId, null);
                                        if (wrapper == null) {
                                            ApiManager.log(Log.WARN, "ApiTxQ", "Reauth request from unknown transaction");
                                        } else if (wrapper.authToken != null && wrapper.authToken.equals(token)) {
                                            // The transaction already ran with the current token.
                                            processor.connect();
                                        } else {
                                            // The token changed after the transaction ran, so it
                                            // is run again with the current token.
                                            queue.enqueue(token, wrapper);
                                        }
                                        break handled;
                                    }
                                    case AUTH_FAILURE:
                                        // Item is the Throwable from the AUTH_FAILURE event; the
                                        // second argument is true here and for state 2, and false
                                        // for temporary failures and exhausted back-offs.
                                        processor.failPendingRequests((Throwable) item, true);
                                        break handled;
                                    default:
                                        break;
                                }
                                break;

                            case 2:
                                switch (event) {
                                    case REQUEST_AUTH:
                                        // Ignored in this state.
                                        break handled;
                                    case AUTH_FAILURE:
                                        processor.failPendingRequests((Throwable) item, true);
                                        break handled;
                                    case BACKOFF_TIMER_EXPIRED:
                                        processor.connect();
                                        break handled;
                                    case AUTH_SUCCESS: {
                                        processor.token = (String) item;
                                        processor.setState(1);
                                        final String token = processor.token;
                                        // Run the transactions that wait for authentication.
                                        for (int index = 0; index < queue.transactions.size(); index++) {
                                            final TransactionWrapper wrapper =
                                                    (TransactionWrapper) queue.transactions.valueAt(index);
                                            if (wrapper.queued) {
                                                queue.enqueue(token, wrapper);
                                            }
                                        }
                                        queue.transactions.size();
                                        break handled;
                                    }
                                    case TEMP_AUTH_FAILURE:
                                        processor.failPendingRequests((Throwable) item, false);
                                        break handled;
                                    case AUTH_BACKOFF: {
                                        final AuthRequestWrapper authRequest = processor.activeTask;
                                        final int attempts = authRequest.authAttempts;
                                        // With attempts at 0, 1 and 2 a back-off timer is
                                        // scheduled and the count becomes 1, 2 and 3; the fourth
                                        // AUTH_BACKOFF finds 3 and fails the pending requests.
                                        if (attempts < 3) {
                                            authRequest.authAttempts = attempts + 1;
                                            final Bundle bundle = new Bundle();
                                            bundle.putInt("Retries", processor.activeTask.authAttempts);
                                            ApiManager.trackEvent(DiagnosticCode.API_AUTH_BACKOFF, bundle);
                                            // The timer event is posted with a delay of
                                            // TIMEOUT_MS; when it fires in state 2 it starts a new
                                            // connection.
                                            processor.stateListener.queue.postEvent(
                                                    ApiEvent.BACKOFF_TIMER_EXPIRED, null, ApiEventProcessor.TIMEOUT_MS);
                                            break handled;
                                        }
                                        ApiManager.log(Log.ERROR, "ApiEventProcessor", "Too many back-offs");
                                        ApiManager.trackEvent(DiagnosticCode.API_AUTH_RETRIES_EXCEEDED, null);
                                        processor.failPendingRequests((Throwable) item, false);
                                        break handled;
                                    }
                                    default:
                                        break;
                                }
                                break;

                            case 3:
                                if (event == ApiEvent.REQUEST_AUTH) {
                                    final int transactionId = (Integer) item;
                                    // With no token, a transaction asking for reauth is failed
                                    // with this error through a TransactionTask on the executor,
                                    // and it stops being tracked whether or not the executor still
                                    // runs it.
                                    final TException error = new TException("Authentication failure");
                                    final TransactionWrapper wrapper =
                                            (TransactionWrapper) queue.transactions.get(transactionId, null);
                                    if (wrapper != null) {
                                        final ThreadPoolExecutor executor = (ThreadPoolExecutor) dispatcher.executor;
                                        if (!executor.isShutdown()) {
                                            executor.execute(new TransactionTask(dispatcher, wrapper, error, 1));
                                        }
                                        queue.transactions.remove(transactionId);
                                    }
                                    break handled;
                                }
                                break;

                            default:
                                break;
                        }
                        ApiManager.log(Log.WARN, "ApiEventProcessor",
                                "Unhandled event " + event + " in state " + EnumNames.stateName(processor.state));
                    }
                }
            }

            // The thread is quit after the event is processed, so the executor shutdown above runs
            // first.
            if (event == ApiEvent.DESTROY) {
                DsdManager.this.destroyHandler();
            }

        }
    }
}
