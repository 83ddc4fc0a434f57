/*
 * Turns the callback-based ApiManager into a suspend call. run always asks for background
 * execution. runTransaction wraps the intercepted caller continuation in a SafeContinuation, which
 * a ContinuationCallback resumes when the block finishes.
 */
package com.dralafen;

import app.api.ApiManager;

public final class TransactionHelperImpl implements TransactionHelper {
  @Override
  public Object run(app.transaction.TransactionClient block, kotlin.coroutines.Continuation $completion) {
    return runTransaction(block, true, $completion);
  }

  public Object runTransaction(app.transaction.TransactionClient block, boolean isBackground,
      kotlin.coroutines.Continuation $completion) {
    kotlin.coroutines.SafeContinuation continuation = new kotlin.coroutines.SafeContinuation<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted($completion));
    ApiManager.execute(new ContinuationCallback(block, continuation), isBackground);
    // If the callback has already resumed, getOrThrow returns its value or rethrows its failure.
    Object result = continuation.getOrThrow();
    // the result may be the suspension marker; it is handed back unchanged
    return result;
  }
}
