package com.calnevel.repository

import app.journey2.DbSource
import com.drarorio.repository.internal.RepositoryDb

/**
 * Holds the repository database and exposes it as a DbSource.
 */
class FeedbackDbHolder(
    private val db: RepositoryDb
) : DbSource
