package com.dralafen;

import app.api.ApiManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransactionHelperImpl implements TransactionHelper {
  @Override
  public Object run(transaction.Transaction block, Q8.f_2 $completion) {
    return runTransaction(block, true, $completion);
  }

  public Object runTransaction(transaction.Transaction block, boolean isBackground,
      Q8.f_2 $completion) {
    // The continuation wraps the caller's completion so that the block's outcome can resume it.
    Q8.k_2 continuation = new Q8.k_2<>(kotlin.coroutines.intrinsics.d_2.b($completion));
    ApiManager.execute(new ContinuationCallback(block, continuation), isBackground);
    Object result = continuation.b();
    // the result may be the suspension marker; it is handed back unchanged
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    return result;
  }
}
