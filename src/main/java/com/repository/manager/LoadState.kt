/*
 * Sealed set of load states: in progress, loaded with source, or failed.
 */
package com.repository.manager

sealed class LoadState {
    data class Loading(val reason: DataSource) : LoadState()
    data class Loaded(val data: Any?, val source: DataSource) : LoadState()
    data class Failed(val error: Throwable) : LoadState()
}
