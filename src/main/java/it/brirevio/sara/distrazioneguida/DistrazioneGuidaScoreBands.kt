package it.brirevio.sara.distrazioneguida

import it.brirevio.sara.R

// The score bands of the distracted-driving score (0 to 10), as the score page's description uses
// them: under 3 bad, under 6 medium, 8 and over great.

/** 10, the top of the scale: the driver never used the phone while driving. */
val Float.isSpecial: Boolean
    get() = this >= 10f

/** The colour (a colour resource) of the score meter for this score. */
fun Float.colorFromScore(): Int = when {
    this == 0f -> R.color.silver
    this < 3f -> R.color.red
    this < 6f -> R.color.yellow_ffd100
    else -> R.color.green_579500
}

/** The headline (a string resource) of the score page for this status. */
fun DistrazioneGuidaScore.toHeadline(): Int =
    if (getScore() > 0f) R.string.distrazioneGuida_score_headline else R.string.distrazioneGuida_score_headline_none
