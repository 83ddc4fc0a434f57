package com.repository.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toCollection

suspend fun Flow<LoadState>?.toResult(): Result<Any?> {
    if (this == null) {
        return Result.Error(IllegalArgumentException("Can't convert a null flow"))
    }

    // Collects the whole flow, so this suspends until the flow completes; an empty flow makes
    // last() throw NoSuchElementException.
    val states = this.toCollection(ArrayList())
    // Prefer the most recent successful state, otherwise fall back to the last emitted one
    val finalState = states.lastOrNull { it is LoadState.Loaded } ?: states.last()

    // A flow that ends on Loading with no earlier Loaded becomes an Error.
    return when (finalState) {
        is LoadState.Loaded -> Result.Success(finalState.data, finalState.source)
        is LoadState.Failed -> Result.Error(finalState.error)
        else -> Result.Error(IllegalArgumentException("Can't convert $finalState"))
    }
}
