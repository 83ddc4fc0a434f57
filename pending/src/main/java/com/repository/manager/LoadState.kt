package com.repository.manager

/**
 * A Loading state is never turned into a success; toResult reports it as an error.
 */
sealed class LoadState {
    data class Loading(val reason: DataSource) : LoadState()
    data class Success(val data: Any?, val source: DataSource) : LoadState()
    data class Error(val error: Throwable) : LoadState()
}
