/*
 * Holds one score band: its display name, feedback type and colour, lower bound with inclusivity
 * and rounding mode, and a tip.
 */
package com.calnevel.repository


import java.math.RoundingMode

data class DbScoreBand(
    val id: Long,
    val feedbackId: Long,
    val orderId: Int,
    val displayName: String,
    val feedbackType: FeedbackType,
    val feedback: String,
    val feedbackColor: String,
    val lowerBound: Double,
    val inclusive: Boolean,
    val roundingMode: RoundingMode,
    val feedbackTip: String
)
