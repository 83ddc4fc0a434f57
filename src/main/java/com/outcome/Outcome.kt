package com.outcome

/** The outcome of a repository call: its value, or the error that stopped it. */
sealed class Outcome<out T> {
    data class Success<out T>(val data: T) : Outcome<T>()
    data class Failure(val error: Throwable) : Outcome<Nothing>()
}
