/*
 * Describes one score's feedback: target, key, display order and contribution flag.
 */
package com.calnevel.repository

data class DbScoreFeedbackInfo(
    val id: Long,
    val target: String,
    val key: String,
    val orderId: Int,
    val contributes: Boolean
)
