/*
 * Tracks posted transaction wrappers by id and submits them to the dispatcher's ThreadPoolExecutor
 * with the token to use. enqueue stamps the token on the wrapper, clears its queued flag and
 * records the transaction in a list of the five most recent submissions, which becomes the message
 * of a rethrown RejectedExecutionException. transactions and nextTransactionId are filled and read
 * by the event handler in DsdManager.
 */
package api;

import androidx.collection.SparseArrayCompat;

import app.transaction.Transaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Keeps the posted transactions and hands them to the dispatcher's executor.
 *
 */
public final class TransactionQueue {

  public final ThriftTransactionClient eventSink;
  public final ConstraintViewHolder executorHolder;
  public final SparseArrayCompat transactions = new SparseArrayCompat<>();
  /**
   * Zero by default; the event handler uses it as the id of each new wrapper and then increments
   * it.
   */
  public int nextTransactionId;

  public TransactionQueue(ThriftTransactionClient eventSink, ConstraintViewHolder executorHolder) {
    this.eventSink = eventSink;
    this.executorHolder = executorHolder;
  }

  public final void enqueue(String token, TransactionWrapper transactionPayload) {
    Transaction transaction;
    // Token and flag are set before the shutdown check, so after shutdown the wrapper is marked as
    // not queued and never runs.
    transactionPayload.authToken = token;
    transaction = transactionPayload.transaction;
    transactionPayload.queued = false;

    ConstraintViewHolder constraintViewHolder = executorHolder;
    ArrayList<String> arrayList = (ArrayList) constraintViewHolder.items;
    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) constraintViewHolder.executor;
    if (threadPoolExecutor.isShutdown()) {
      return;
    }
    try {
      // Keep the last five submitted transactions for the rejection message.
      if (arrayList.size() == 5) {
        arrayList.remove(0);
      }
      arrayList.add(transaction.getDescription() + "::" + transaction.getName());
      threadPoolExecutor.execute(transactionPayload);
      String.format(
              Locale.getDefault(),
              "Size: %d/%d - Queued: %d - Completed: %d",
              Integer.valueOf(threadPoolExecutor.getPoolSize()),
              Integer.valueOf(threadPoolExecutor.getLargestPoolSize()),
              Integer.valueOf(threadPoolExecutor.getQueue().size()),
              Long.valueOf(threadPoolExecutor.getCompletedTaskCount()));
    } catch (RejectedExecutionException e) {
      StringBuilder items = new StringBuilder();
      Iterator it = arrayList.iterator();
      while (it.hasNext()) {
        String s = (String) it.next();
        if (items.length() > 0) {
          items.append(",");
        }
        items.append(s);
      }
      // The entry for the rejected transaction was added before execute, so it is the last name in
      // the comma-separated message; the original exception becomes the cause.
      throw new RejectedExecutionException(items.toString(), e);
    }
  }
}
