package it.brirevio.sara.polizze

import java.util.Date

class PolizzaDocumentsEnabledChecker : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?
    ): Any {
        // A null list gives false, unlike an empty one; an argument of the wrong type throws
        // ClassCastException.
        val data = value1 as List<*>?
        val prf = value2 as Boolean?
        val marketing = value3 as Boolean?
        val date = value4 as Date?
        // True only for a present but empty list, both flags false and no date
        return data != null && data.isEmpty() && prf == false && marketing == false && date == null
    }
}
