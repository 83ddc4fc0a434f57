package com.repository.manager

/** Where a loaded value came from. */
enum class DataSource { UNSPECIFIED, FROM_CACHE, STALE_CACHE, NO_CACHE, FROM_NETWORK }
