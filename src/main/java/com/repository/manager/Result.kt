/*
 * Holds either data with its DataSource, UNSPECIFIED by default, or a Throwable; each suspend hook
 * runs its block only for the matching case and returns this for chaining.
 */
package com.repository.manager

sealed class Result<out T> {
    data class Success<out T>(val data: T, val source: DataSource = DataSource.UNSPECIFIED) : Result<T>()
    data class Error(val error: Throwable) : Result<Nothing>()

    suspend fun onErrorSuspend(block: suspend (error: Throwable) -> Unit): Result<T> {
        if (this is Error) {
            block(error)
        }
        return this
    }

    suspend fun onSuccessSuspend(block: suspend (data: T) -> Unit): Result<T> {
        if (this is Success) {
            block(data)
        }
        return this
    }
}
