package common

import it.brirevio.sara.signup.FieldValidator

/** Whether the whole text matches [pattern], as [FieldValidator.isFieldValid]. */
fun String?.isFieldValid(pattern: String): Boolean = FieldValidator.isFieldValid(this, pattern)
