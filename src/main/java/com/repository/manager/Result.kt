package com.repository.manager

sealed class Result {
    data class Success(val data: Any?, val source: DataSource = DataSource.UNSPECIFIED) : Result()
    data class Error(val error: Throwable) : Result()

    /**
     * Runs block only for Error and returns this unchanged, so calls can be chained.
     */
    suspend fun onErrorSuspend(block: suspend (error: Throwable) -> Unit): Result {
        if (this is Error) {
            block(error)
        }
        return this
    }

    suspend fun onSuccessSuspend(block: suspend (data: Any?) -> Unit): Result {
        if (this is Success) {
            block(data)
        }
        return this
    }
}
