/*
 * A two-argument predicate chosen by kind: kind 0 is true for a non-blank query while searchShown
 * is exactly false, and any other kind is true when the document list is null or empty and no
 * month is selected.
 */
package it.brirevio.sara.ruotalibera

import java.util.Date

class PredicateFunction(private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> {
            val query = first as String?
            val searchShown = second as Boolean?
            query != null && !query.isBlank() && searchShown == false
        }
        else -> {
            val documents = first as List<*>?
            val month = second as Date?
            documents.isNullOrEmpty() && month == null
        }
    }
}
