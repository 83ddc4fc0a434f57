package com.cydeto

import app.journey.CydeTo

/**
 * Arguments are positional, so their order must match the DbCydeTo constructor, with id last.
 */
fun CydeTo.toDbPart(): DbCydeTo = DbCydeTo(
    journeyId, partNumber, lastPart,
    fileName, crc, uploaded, uploadedAt, id
)
