package it.brirevio.sara.appointment

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination holds the action, so a repeated tap does nothing. */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
