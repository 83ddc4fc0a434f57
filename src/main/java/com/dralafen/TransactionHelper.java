/*
 * Runs a transaction block as a suspend call that resolves to a CacheResult.
 */
package com.dralafen;

public interface TransactionHelper {
  public abstract Object run(app.transaction.TransactionClient $transactionBlock,
      kotlin.coroutines.Continuation<? super CacheResult> $completion);
}
