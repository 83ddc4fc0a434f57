/*
 * Runs one transaction on the dispatcher's executor and reports its outcome to the dispatcher as
 * API events. run checks the client map, executes the transaction with the stored token, passes
 * the result to onSuccess and then enqueues TRANSACTION_COMPLETE. An AuthenticationException on a
 * transaction that needs auth sets queued and asks for reauth with REQUEST_AUTH, up to the third
 * such failure. Any other error, or an auth error that is permanent or on a transaction without
 * auth, is passed to onError and ends with TRANSACTION_FAILED. queued, retryCount and authToken
 * persist across reruns of the same wrapper.
 */
package api;

import android.os.Bundle;
import android.util.Log;

import app.api.ApiManager;
import app.api.DiagnosticCode;
import app.error.PeerUnverifiedException;
import app.transaction.Transaction;
import app.trip.TransactionUtils;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * Wrapper that executes a transaction on the dispatcher's executor and
 * reports the outcome as API events.
 *
 */
public final class TransactionWrapper implements Runnable {

  private static final String TAG = "ApiTransactionWrapper";

  public final Transaction transaction;
  public final String clientName;
  public final int transactionId;
  public final EnumMap clientMap;

  /**
   * True until TransactionQueue.enqueue submits the wrapper; set again when it asks for reauth so
   * the next AUTH_SUCCESS resubmits it.
   */
  public boolean queued = true;
  public final ThriftTransactionClient dispatcher;
  /**
   * Kept across resubmissions of this wrapper, so it counts auth errors over all its runs.
   */
  public int retryCount;
  public String authToken;

  public TransactionWrapper(ThriftTransactionClient dispatcher,
                     Transaction transaction,
                     int transactionId,
                     EnumMap clientMap) {
    this.dispatcher = dispatcher;
    this.transaction = transaction;
    this.transactionId = transactionId;
    this.clientName = TransactionUtils.describeRequest(transaction);
    this.clientMap = clientMap;
  }

  /**
   * Shorthand method for notifying services of an error, will catch and log
   * exceptions thrown from the service.
   *
   * @param transaction The transaction to notify
   * @param e The error to send
   */
  public static void notifyError(final Transaction transaction, final Throwable e) {

    try {
      // Errors thrown from onError are logged and swallowed so the caller can still enqueue
      // TRANSACTION_FAILED.
      transaction.onError(e);
    } catch (Throwable chained) {
      ApiManager.logException(Log.ERROR, TAG, "Exception thrown from onError", chained);
    }
  }

  /**
   * Checks that the client list and each client in it are not null.
   */
  public final void checkClients() throws TException {
    // A missing map or client raises a plain TException, which run's general catch reports as a
    // failed transaction; an empty map passes.
    if (this.clientMap == null) {
      final Bundle bundle = new Bundle();
      bundle.putString("Client", this.clientName);
      ApiManager.trackEvent(DiagnosticCode.API_NULL_CLIENT_LIST, bundle);

      throw new TException("Null client list");
    }

    for (Map.Entry entry : (Set<Map.Entry>) clientMap.entrySet()) {
      if (entry.getValue() == null) {
        final Bundle bundle = new Bundle();
        bundle.putString("Client", entry.getKey().toString());
        ApiManager.trackEvent(DiagnosticCode.API_NULL_CLIENT, bundle);

        throw new TException("Null client " + entry.getKey());
      }
    }
  }

  @Override
  public final void run() {

    Object result;

    try {
      TransactionUtils.logNetworkAccess(this.transaction);
      this.checkClients();

      this.dispatcher.notifyConnected();
      result = this.transaction.execute(this.authToken, this.clientMap);
      this.dispatcher.reportSslPinningError(false);

      try {
        this.transaction.onSuccess(result);
      } catch (Exception e) {
        ApiManager.logException(Log.ERROR, TAG, "Exception thrown from onResult", e);
        // The rethrown exception reaches the catches below, so a failing onSuccess is reported as
        // a failed transaction, not a completed one.
        throw e; //Don't notify completion
      }

      this.dispatcher.enqueue(ApiEvent.TRANSACTION_COMPLETE, this.transactionId);
    }
    catch (AuthenticationException e) {

      this.dispatcher.reportSslPinningError(false);

      if (!this.transaction.requiresAuth()) {
        notifyError(this.transaction, e);
        this.dispatcher.enqueue(ApiEvent.TRANSACTION_FAILED, this.transactionId);
        return;
      }

      // A permanent auth failure fails this transaction and also reports AUTH_FAILURE so the other
      // pending requests are failed.
      if (AuthRequestWrapper.isPermanentAuthFailure(e)) {
        notifyError(this.transaction, e);
        this.dispatcher.enqueue(ApiEvent.TRANSACTION_FAILED, this.transactionId);
        this.dispatcher.enqueue(ApiEvent.AUTH_FAILURE, e);
        return;
      }

      ++this.retryCount;
      // The first and second auth errors ask for reauth with retryCount at 1 and 2; the third
      // fails the transaction.
      if (this.retryCount >= 3) {
        notifyError(this.transaction, e);
        // We have retried this transaction enough times now.
        ApiManager.log(Log.WARN, TAG, "Maximum async retries exceeded - are you using a cached token?");
        this.dispatcher.enqueue(ApiEvent.TRANSACTION_FAILED, this.transactionId);
        return;
      }

      this.queued = true;
      this.dispatcher.enqueue(ApiEvent.REQUEST_AUTH, this.transactionId);

    } catch (Throwable e) {

      if (e instanceof OutOfMemoryError) {
        ApiManager.log(Log.VERBOSE, TAG, "OOME on transaction execute, possible WiFi issues");
      }

      // Only a PeerUnverifiedException cause raises the pinning error flag; other failures leave
      // it unchanged.
      if (e.getCause() instanceof PeerUnverifiedException) {
        this.dispatcher.reportSslPinningError(true);
      }

      notifyError(this.transaction, e);
      this.dispatcher.enqueue(ApiEvent.TRANSACTION_FAILED, this.transactionId);
    }

  }
}
