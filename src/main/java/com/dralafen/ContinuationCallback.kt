/*
 * Bridges a callback-style transaction to a suspended coroutine by resuming the given continuation
 * with a CacheResult. All TransactionClient members are delegated to tx.
 */
package com.dralafen

import com.repository.manager.RepositoryException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.transaction.Transaction
import app.transaction.TransactionClient

class ContinuationCallback(
    private val tx: TransactionClient,
    private val cont: Continuation<CacheResult>
) : Transaction, TransactionClient by tx {

    override fun onSuccess(result: Any?) {
        // A null result resumes with an Error, not a Success.
        if (result != null) {
            cont.resume(CacheResult.Success(result))
        } else {
            cont.resume(CacheResult.Error(RepositoryException("API returned null")))
        }
    }

    override fun onError(exception: Throwable) {
        cont.resume(CacheResult.Error(exception))
    }
}
