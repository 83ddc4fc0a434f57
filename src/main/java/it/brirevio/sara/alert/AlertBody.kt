/*
 * Holds an alert's title and message, optional button labels with single-fire click events, and
 * whether it can be cancelled.
 */
package it.brirevio.sara.alert

import app.livedata.SingleLiveEvent

data class AlertBody(
    val title: String,
    val message: String,
    val positiveButtonText: String? = null,
    val positiveButtonEvent: SingleLiveEvent<Unit>? = null,
    val negativeButtonText: String? = null,
    val negativeButtonEvent: SingleLiveEvent<Unit>? = null,
    val cancelable: Boolean = true
)
