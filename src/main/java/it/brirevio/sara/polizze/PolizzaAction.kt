/*
 * Holds an action's icon, title, optional anchor, separator flag and title colour.
 */
package it.brirevio.sara.polizze

data class PolizzaAction(val icon : Int, val title : String, val anchor : String?, var showSeparator : Boolean = true, var titleColor : Int? = null)
