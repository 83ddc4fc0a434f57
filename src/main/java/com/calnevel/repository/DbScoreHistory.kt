/*
 * Records one score value for a named chart at a date.
 */
package com.calnevel.repository

data class DbScoreHistory(
    val id: Long?,
    val date: Long,
    val score: Float,
    val chartName: String
)
