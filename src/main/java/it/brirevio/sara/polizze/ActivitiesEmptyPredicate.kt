/*
 * Returns true only for a non-null empty list whose two companion flags are exactly false; any
 * null gives false.
 */
package it.brirevio.sara.polizze

import app.functions.Combiner3Function

class ActivitiesEmptyPredicate : Combiner3Function {
    override fun combine(o1: Any?, o2: Any?, o3: Any?): Boolean {
        val a = o1 as List<*>?
        val b = o2 as Boolean?
        val c = o3 as Boolean?

        return a?.isEmpty()?.equals(true)?.and(b == false)?.and(c == false) ?: false
    }
}
