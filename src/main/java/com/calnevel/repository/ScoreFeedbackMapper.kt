/*
 * Turns a ScoreBanding grid into one DbScoreFeedback per target and score name. Grid keys are
 * targets; each maps band names to the scores defined in that band.
 */
package com.calnevel.repository

import com.drarorio.api.v3.definition.services.ScoreBanding

/**
 * Keys other than the five target names, in any case, are skipped. Score names come only from the
 * first band the map yields, so a name found only in later bands produces nothing. For key
 * "driver" whose first band lists Overall and Speed, two entries result: target DRIVER, keys
 * "overall" (order 0) and "speed" (order 1).
 */
fun ScoreBanding.toScoreFeedbacks(): ArrayList<DbScoreFeedback> {
    val list = ArrayList<DbScoreFeedback>()
    for ((key, value) in scoreBandingGrid) {
        if (listOf("DRIVER","JOURNEY","POLICY","USER","VEHICLE").contains(key.uppercase())) {
            val target = key.uppercase()
            val firstLevel = value.values.firstOrNull()
            val scoreNames = firstLevel?.map { it.scoreName.lowercase() } ?: emptyList()
            scoreNames.forEachIndexed { index, scoreName ->
                val scoreBands = mutableListOf<DbScoreBand>()
                // A band with no score matching this name, compared in lower case, contributes no
                // DbScoreBand. The band name becomes the display name and the score's boundary
                // becomes the lower bound.
                for((scoreBand,scores) in value){
                    val score = scores.firstOrNull { it.scoreName.lowercase() == scoreName } ?: continue
                    scoreBands.add(
                        DbScoreBand(
                            0, 0,0,
                            scoreBand,
                            FeedbackType.NEUTRAL,
                            "",
                            score.hexColour ?: "",
                            score.boundary,
                            score.inclusive,
                            RoundingMethodMapper.toRoundingMode(score.roundingMethod),
                            ""
                        )
                    )
                }
                // The score's position in the first band becomes its orderId.
                val info = DbScoreFeedbackInfo(
                    0L,
                    target,
                    scoreName,
                    index,
                    true
                )
                // Bands beyond the number of feedback types fall back to VERY_POSITIVE
                val sortedBands = scoreBands
                    .sortedWith(BandOrderComparator())
                    .mapIndexed { position, band ->
                        band.copy(
                            orderId = position,
                            feedbackType = FeedbackType.values()
                                .getOrElse(position) { FeedbackType.VERY_POSITIVE }
                        )
                    }
                list.add(DbScoreFeedback(info, sortedBands))
            }
        }
    }
    return list
}

/** The mapping under the name the feedback repository calls it by. */
object ScoreFeedbackMapper {
    /**
     * Exposes the extension function as a plain function that takes the banding as an argument.
     */
    fun toScoreFeedbacks(banding: ScoreBanding) = banding.toScoreFeedbacks()
}
