/*
 * A two-argument function object that returns a boolean chosen by kind, casting each input from
 * Any?.
 */
package it.brirevio.sara.guidobene

import java.util.Date

class GuidoBenePairPredicate(val kind: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when(kind) {
            0 -> {
                // A null or blank alias, or a guidoBene that is null or true, gives false.
                val idAlias = first as String?
                val guidoBene = second as Boolean?
                return idAlias != null && !idAlias.isBlank() && guidoBene == false
            }
            else -> {
                val startDate = first as Date?
                val endDate = second as Date?

                // true se almeno una delle due date è valorizzata
                !(startDate == null && endDate == null)
            }
        }
    }
}
