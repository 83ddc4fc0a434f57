/*
 * Pairs one score's feedback info with its ordered bands, as a CacheEntry.
 */
package com.calnevel.repository

import app.journey.CacheEntry

data class DbScoreFeedback(
    val info: DbScoreFeedbackInfo,
    val scoreBands: List<DbScoreBand>,
) : CacheEntry
