/*
 * True only when the list is null or empty, value2 isn't true and value3 is exactly false.
 */
package it.brirevio.sara.more

class ConsentStateCombiner : Function3<List<*>?, Boolean?, Boolean?, Any> {
    override fun invoke(value1: List<*>?, value2: Boolean?, value3: Boolean?): Any {
        return (value1.isNullOrEmpty() && (value2 == null || value2 == false) && value3 == false)

    }
}
