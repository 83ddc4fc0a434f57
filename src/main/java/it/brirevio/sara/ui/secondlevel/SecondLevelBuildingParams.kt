/*
 * Inputs for building a second-level screen: a starting fragment plus optional titles.
 */
package it.brirevio.sara.ui.secondlevel

import androidx.fragment.app.Fragment

data class SecondLevelBuildingParams(
    val startingFragment: Fragment?,
    val backTitle: String? = null,
    val pageTitle: String? = null
)
