/*
 * True only when the list is non-null and empty, both flags are exactly false and the fourth value
 * is a non-null Date; otherwise false.
 */
package it.brirevio.sara.polizze

import app.functions.Combiner4Function
import java.util.Date

class DocumentsEmptyPredicate : Combiner4Function {
    override fun combine(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Boolean {
        val a = o1 as List<*>?
        val b = o2 as Boolean?
        val c = o3 as Boolean?
        val d = o4 as Date?
        return a?.isEmpty()?.equals(true)?.and(b == false)?.and(c == false)?.and(d != null)
            ?: false
    }
}
