package com.app.di

import contexts.requireJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.T0_2

suspend fun joinWithTimeout(timeoutMillis: Long, scope: CoroutineScope?) =
    T0_2.a(timeoutMillis) {
        // A null scope joins nothing. Otherwise each child of the scope's job is joined in turn.
        scope?.coroutineContext?.requireJob()?.children?.forEach {
            try {
                it.join()
            } catch (e: IllegalStateException) {
                // Ignored so that the remaining children are still joined
            }
        }
    }
