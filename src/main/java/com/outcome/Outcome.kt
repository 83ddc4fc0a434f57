package com.outcome

/** The outcome of a repository call: its value, or the error that stopped it. */
sealed class Outcome<out T> {
    data class Success<out T>(val data: T) : Outcome<T>()
    data class Failure(val error: Throwable) : Outcome<Nothing>()

    /** Runs [block] with the value of a Success; returns this, so calls can be chained. */
    suspend fun onSuccessSuspend(block: suspend (data: T) -> Unit): Outcome<T> {
        if (this is Success) {
            block(data)
        }
        return this
    }

    /** Runs [block] with the error of a Failure; returns this. */
    suspend fun onErrorSuspend(block: suspend (error: Throwable) -> Unit): Outcome<T> {
        if (this is Failure) {
            block(error)
        }
        return this
    }
}
