package com.calnevel.repository

import sources.FeedbackSource
import com.drarorio.repository.internal.RepositoryDb

/**
 * Holds the repository database and exposes it as a FeedbackSource.
 */
class FeedbackDbHolder(
    private val db: RepositoryDb
) : FeedbackSource
