package it.brirevio.sara.carroattrezzi

import androidx.annotation.StringRes

/** A text of a monitor page, given as a string resource. */
sealed class ScreenContent {
    data class Resource(@StringRes val id: Int) : ScreenContent()
}
