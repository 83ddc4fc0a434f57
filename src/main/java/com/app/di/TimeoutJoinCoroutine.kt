/*
 * Joins each child job of the given scope in turn, giving up after timeoutMillis; the result is
 * null on timeout or a null scope, otherwise Unit.
 */
package com.app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeoutOrNull

suspend fun joinWithTimeout(timeoutMillis: Long, scope: CoroutineScope?) =
    withTimeoutOrNull(timeoutMillis) {
        scope?.coroutineContext?.job?.children?.forEach {
            try {
                it.join()
            } catch (e: IllegalStateException) {
                // Ignored so that the remaining children are still joined
            }
        }
    }
