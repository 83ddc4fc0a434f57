// Stand-in for the Salesforce service SDK asynchronous result (com.salesforce.android.service.common.utilities.control.Async).
package com.salesforce.android.service.common.utilities.control

import android.os.Handler
import android.os.Looper

class Async<T> {
    fun interface ResultHandler<T> { fun handleResult(operation: Async<*>, result: T) }
    fun interface ErrorHandler { fun handleError(operation: Async<*>, throwable: Throwable) }
    fun interface CompletionHandler { fun handleComplete(operation: Async<*>) }
    fun interface CancelHandler { fun handleCancel(operation: Async<*>) }

    private var result: T? = null
    private var error: Throwable? = null
    private var done = false
    private val onResult = mutableListOf<ResultHandler<T>>()
    private val onError = mutableListOf<ErrorHandler>()
    private val onComplete = mutableListOf<CompletionHandler>()

    fun onResult(handler: ResultHandler<T>) = apply { if (done && error == null) handler.handleResult(this, result as T) else onResult += handler }
    fun onError(handler: ErrorHandler) = apply { error?.let { handler.handleError(this, it) } ?: run { if (!done) onError += handler } }
    /** The stand-in's operations are never cancelled, so [handler] is never called. */
    fun onCancel(handler: CancelHandler) = this
    fun onComplete(handler: CompletionHandler) = apply { if (done) handler.handleComplete(this) else onComplete += handler }

    internal fun setResult(value: T) = main { result = value; done = true; onResult.forEach { it.handleResult(this, value) }; onComplete.forEach { it.handleComplete(this) } }
    internal fun setError(t: Throwable) = main { error = t; done = true; onError.forEach { it.handleError(this, t) } }

    private fun main(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }
}
