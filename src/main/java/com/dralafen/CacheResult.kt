/*
 * Holds the outcome of a callback-based call and converts it to a LoadState. Success becomes
 * Loaded from the network after transform, and Error becomes Failed.
 */
package com.dralafen

import com.repository.manager.DataSource
import com.repository.manager.LoadState

sealed class CacheResult {
    data class Success(val data: Any?) : CacheResult()
    data class Error(val error: Throwable) : CacheResult()

    inline fun map(transform: (Any?) -> Any?): LoadState = when (this) {
        is Success -> LoadState.Loaded(transform(this.data), DataSource.FROM_NETWORK)
        is Error -> LoadState.Failed(this.error)
    }
}
