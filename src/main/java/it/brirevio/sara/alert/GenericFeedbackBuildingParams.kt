/*
 * Bundles a feedback screen's content: icon or animated icon, texts, an optional link, and
 * positive and negative buttons.
 */
package it.brirevio.sara.alert

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Callbacks default to no-ops and negativeButtonAction to NONE; buttonText and buttonAction must
 * always be passed.
 */
data class GenericFeedbackBuildingParams(
    @DrawableRes val icon: Int? = 0,
    @RawRes val animatedIcon: Int? = 0,
    val title: String,
    val description: String,
    val link: String? = null,
    val linkAction: () -> Unit = {},
    val buttonText: String?,
    val buttonAction: FeedbackAction,
    val buttonCallback: () -> Unit = {},
    val negativeButtonText: String? = null,
    val negativeButtonCallback: () -> Unit = {},
    val negativeButtonAction: FeedbackAction = FeedbackAction.NONE
)
