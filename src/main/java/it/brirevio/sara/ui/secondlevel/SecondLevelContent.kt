package it.brirevio.sara.ui.secondlevel

import androidx.fragment.app.Fragment

/** What a second-level page shows: its content fragment, title and subtitle. */
data class SecondLevelContent(val fragment: Fragment, val title: String, val subtitle: String)
