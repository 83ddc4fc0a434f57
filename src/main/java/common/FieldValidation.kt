package common

import app.databinding.CardViewCompatHelper

/** Whether the whole text matches [pattern], as [CardViewCompatHelper.isFieldValid]. */
fun String?.isFieldValid(pattern: String): Boolean = CardViewCompatHelper.isFieldValid(this, pattern)
