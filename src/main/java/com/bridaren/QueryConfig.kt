/*
 * Groups a query's target, id, limit, offset and lastModified value into one value.
 */
package com.bridaren

import app.journey2.RepoTarget

data class QueryConfig(
    val lastModified: Long,
    val key: RepoTarget,
    val id: String,
    val limit: Int,
    val offset: Int
)
