/*
 * Yields true only for a non-null, empty list while both flags are exactly false.
 */
package it.brirevio.sara.more

class PolizzeExpiredCombiner : Function3<List<*>?, Boolean?, Boolean?, Any> {
    override fun invoke(value1: List<*>?, value2: Boolean?, value3: Boolean?): Any {
        var response: Boolean = false

        // A null list, or a null flag, leaves the result false.
        if (value1 != null) {
            if (value1.isEmpty() && (value2 == false && value3 == false)) {
                response = true
            }
        }

        return response
    }
}
