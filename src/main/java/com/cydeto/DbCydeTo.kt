package com.cydeto

import java.util.Date

/**
 * Entry for a part of a journey which is to be uploaded.
 */
data class DbCydeTo(
    val journeyId: String,
    val partNumber: Int,
    val lastPart: Boolean,
    val fileName: String,
    val crc: String,
    val uploaded: Boolean,
    val uploadedAt: Date?,
    val id: Int
)
