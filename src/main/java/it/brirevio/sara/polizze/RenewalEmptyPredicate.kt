/*
 * True only for a non-null empty list with both flags exactly false; any null gives false.
 */
package it.brirevio.sara.polizze

import app.functions.Combiner3Function

class RenewalEmptyPredicate : Combiner3Function {
    override fun combine(o1 : Any?, o2 : Any?, o3 : Any?) : Boolean {
        val t1 = o1 as List<*>?
        val t2 = o2 as Boolean?
        val t3 = o3 as Boolean?
        return t1?.isEmpty()?.equals(true)?.and(t2 == false)?.and(t3 == false) ?: false
    }
}
