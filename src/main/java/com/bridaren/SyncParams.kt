package com.bridaren

import app.journey2.RepoTarget

/** One journey-list sync request: changes since a time for a target key, paged by limit and offset. */
data class SyncParams(val since: Long, val target: RepoTarget, val syncKey: String, val limit: Int, val offset: Int)
